/*
 * Gives typed access to the views of R.layout.activity_earn_coin_details: inflate creates the
 * tree, bind resolves eighteen required children by id, and the private constructor stores them
 * with the root in final fields. Nothing is looked up after construction, so callers may read the
 * fields repeatedly at no cost. A missing child stops bind with a NullPointerException that names
 * the resource. The cast of the root to ConstraintLayout means the layout's outer element has to
 * stay a ConstraintLayout.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityEarnCoinDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  /**
   * constraintBtnWatchNow and constraintWatchVideo are bound as ConstraintLayout. Changing either
   * element's type in the layout therefore needs the field type here changed too, or the
   * assignment of the lookup result fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintBtnWatchNow;

  @NonNull
  public final ConstraintLayout constraintWatchVideo;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivWalletCoins;

  @NonNull
  public final AppCompatImageView ivWatchNow;

  @NonNull
  public final TextView tvAnswersToAll;

  @NonNull
  public final TextView tvCollectingCoins;

  @NonNull
  public final TextView tvSuperEasy;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final TextView tvWalletCoins;

  @NonNull
  public final TextView tvWalletCoinsText;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvWatchVideoTo;

  @NonNull
  public final TextView tvcoins;

  private ActivityEarnCoinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ConstraintLayout aviConstraintLayoutBg,
      @NonNull ConstraintLayout constraintBtnWatchNow,
      @NonNull ConstraintLayout constraintWatchVideo, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivWalletCoins, @NonNull AppCompatImageView ivWatchNow,
      @NonNull TextView tvAnswersToAll, @NonNull TextView tvCollectingCoins,
      @NonNull TextView tvSuperEasy, @NonNull TextView tvTitlePage, @NonNull TextView tvWalletCoins,
      @NonNull TextView tvWalletCoinsText, @NonNull TextView tvWatchNow,
      @NonNull TextView tvWatchVideoTo, @NonNull TextView tvcoins) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.constraintBtnWatchNow = constraintBtnWatchNow;
    this.constraintWatchVideo = constraintWatchVideo;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivWalletCoins = ivWalletCoins;
    this.ivWatchNow = ivWatchNow;
    this.tvAnswersToAll = tvAnswersToAll;
    this.tvCollectingCoins = tvCollectingCoins;
    this.tvSuperEasy = tvSuperEasy;
    this.tvTitlePage = tvTitlePage;
    this.tvWalletCoins = tvWalletCoins;
    this.tvWalletCoinsText = tvWalletCoinsText;
    this.tvWatchNow = tvWatchNow;
    this.tvWatchVideoTo = tvWatchVideoTo;
    this.tvcoins = tvcoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree not placed in any parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. A given parent still
    // supplies layout params, and addView then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earn_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnCoinDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block replaces eighteen nested ifs: every check writes id first, then a null
    // result breaks out to the throw below with that id still set.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.constraintBtnWatchNow;
      ConstraintLayout constraintBtnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnWatchNow == null) {
        break missingId;
      }

      id = R.id.constraintWatchVideo;
      ConstraintLayout constraintWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintWatchVideo == null) {
        break missingId;
      }

      // Several fields share a type but each has its own R.id. Swapping the ids of two
      // AppCompatImageView lookups would still bind without error but would put the wrong view in
      // each field.
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivWalletCoins;
      AppCompatImageView ivWalletCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletCoins == null) {
        break missingId;
      }

      id = R.id.ivWatchNow;
      AppCompatImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      // From here on the required children are TextViews; a layout that turns one into an
      // AppCompatTextView still binds, since that class extends TextView.
      id = R.id.tvAnswersToAll;
      TextView tvAnswersToAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersToAll == null) {
        break missingId;
      }

      id = R.id.tvCollectingCoins;
      TextView tvCollectingCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectingCoins == null) {
        break missingId;
      }

      id = R.id.tvSuperEasy;
      TextView tvSuperEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperEasy == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.tvWalletCoins;
      TextView tvWalletCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCoins == null) {
        break missingId;
      }

      id = R.id.tvWalletCoinsText;
      TextView tvWalletCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCoinsText == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoTo;
      TextView tvWatchVideoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoTo == null) {
        break missingId;
      }

      id = R.id.tvcoins;
      TextView tvcoins = ViewBindings.findChildViewById(rootView, id);
      if (tvcoins == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The argument order must follow the
      // constructor's parameter list, since many arguments share a type and Java type checking
      // would not catch a swap.
      return new ActivityEarnCoinDetailsBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, constraintBtnWatchNow, constraintWatchVideo, iv1, ivBack, ivImage,
          ivWalletCoins, ivWatchNow, tvAnswersToAll, tvCollectingCoins, tvSuperEasy, tvTitlePage,
          tvWalletCoins, tvWalletCoinsText, tvWatchNow, tvWatchVideoTo, tvcoins);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message; for
    // example, the message gives the name for R.id.tvcoins when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
