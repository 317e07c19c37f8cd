/*
 * Binds the adapter_details_page_row layout, whose root is a MaterialCardView, to typed fields.
 * inflate builds the tree and calls bind, which looks up the two child views by id and throws
 * naming the first one missing. Callers holding an inflated row may call bind directly.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

public final class AdapterDetailsPageRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root view: bind takes it from the cast root rather than from a lookup, so
   * it can never be missing.
   */
  @NonNull
  public final MaterialCardView cvRow;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final TextView tvCategoryName;

  private AdapterDetailsPageRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRow, @NonNull ImageView ivFree, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cvRow = cvRow;
    this.ivFree = ivFree;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailsPageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailsPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the root is added by hand when attachToParent is set, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_details_page_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailsPageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails this cast with ClassCastException before any
      // child lookup.
      MaterialCardView cvRow = (MaterialCardView) rootView;

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new AdapterDetailsPageRowBinding((MaterialCardView) rootView, cvRow, ivFree,
          tvCategoryName);
    }
    // id still holds the lookup that failed, R.id.ivFree or R.id.tvCategoryName, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
