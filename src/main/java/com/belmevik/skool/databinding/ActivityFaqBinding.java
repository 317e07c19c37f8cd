/*
 * Binds R.layout.activity_faq, whose root is a LinearLayout, to three typed fields. inflate
 * creates the tree, bind finds the three required children and constructs the object, and getRoot
 * returns the root for display. A missing child stops bind with an exception naming its id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids in camel case, for example faq_recyclerView becomes
   * faqRecyclerView and iv_cancle becomes ivCancle; bind uses the underscore form from R.id.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlHeader;

  private ActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.ivCancle = ivCancle;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root stays detached; it comes back through getRoot for the
    // caller to place.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If iv_cancle is missing, the faq_recyclerView check has already passed and id holds
    // R.id.iv_cancle when the break leaves the block.
    missingId: {
      id = R.id.faq_recyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose outer element changes type fails here
      // with ClassCastException.
      return new ActivityFaqBinding((LinearLayout) rootView, faqRecyclerView, ivCancle, rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
