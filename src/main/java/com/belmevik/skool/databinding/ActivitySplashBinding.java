/*
 * Binds R.layout.activity_splash. inflate builds the tree and bind resolves four child views
 * beneath the ConstraintLayout root. The root is exposed twice: privately through getRoot and
 * publicly as hh, both set to the same object. A missing child ID ends binding with a
 * NullPointerException naming that ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout hh;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvMadeInIndia;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hh,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView logoImage,
      @NonNull ProgressBar progressLoader, @NonNull TextView tvMadeInIndia) {
    this.rootView = rootView;
    this.hh = hh;
    this.ivFlag = ivFlag;
    this.logoImage = logoImage;
    this.progressLoader = progressLoader;
    this.tvMadeInIndia = tvMadeInIndia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root comes back; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root without a lookup, so it can never trigger the missing-ID
      // path. Because the cast comes first, a root that is not a ConstraintLayout fails before any
      // search.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The child lookups run in this order, and the first one that returns null decides which ID
      // the exception reports.
      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tvMadeInIndia;
      TextView tvMadeInIndia = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeInIndia == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as hh, so both fields refer to one
      // view.
      return new ActivitySplashBinding((ConstraintLayout) rootView, root, ivFlag, logoImage,
          progressLoader, tvMadeInIndia);
    }
    // Only reached by a break. It resolves the ID still held in id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
