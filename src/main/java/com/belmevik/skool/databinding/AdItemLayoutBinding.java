/*
 * Binds R.layout.ad_item_layout: inflate builds the tree, and bind finds two required children,
 * adView and imageViewMWeb, beneath its ConstraintLayout root. A missing child stops binding with
 * a NullPointerException naming it. The instance only holds these fixed references.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class AdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView imageViewMWeb;

  private AdItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView imageViewMWeb) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageViewMWeb = imageViewMWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned; the parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adView is checked first, so if both children are missing, the reported ID is adView.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageViewMWeb;
      ImageView imageViewMWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMWeb == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException.
      return new AdItemLayoutBinding((ConstraintLayout) rootView, adView, imageViewMWeb);
    }
    // Reached only via break; id still holds the failed lookup's ID, which is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
