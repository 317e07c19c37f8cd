/*
 * Binds the dialog_low_coin layout, whose root is a ConstraintLayout, to nine typed view fields.
 * The two inflate methods create the view tree and pass its root to bind. bind checks each view in
 * declaration order and then hands all of them to the private constructor, so a finished instance
 * never holds a null field. A missing view stops binding with an exception that names its id. The
 * views are exposed as public finals, and the root only through getRoot.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class DialogLowCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, because bind casts the root to that type before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBtnWatchNow;

  /**
   * Typed RelativeLayout here, although other bindings in this package declare a cvMain of a
   * different type. Each binding's field type follows its own layout.
   */
  @NonNull
  public final RelativeLayout cvMain;

  @NonNull
  public final AppCompatImageView ivWatchNow;

  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAskMeLater;

  @NonNull
  public final TextView tvCoinsBalance;

  @NonNull
  public final TextView tvRewardedCoins;

  @NonNull
  public final TextView tvWatchNow;

  private DialogLowCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBtnWatchNow, @NonNull RelativeLayout cvMain,
      @NonNull AppCompatImageView ivWatchNow, @NonNull ImageView ivclose,
      @NonNull ProgressBar progress, @NonNull TextView tvAskMeLater,
      @NonNull TextView tvCoinsBalance, @NonNull TextView tvRewardedCoins,
      @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.constraintBtnWatchNow = constraintBtnWatchNow;
    this.cvMain = cvMain;
    this.ivWatchNow = ivWatchNow;
    this.ivclose = ivclose;
    this.progress = progress;
    this.tvAskMeLater = tvAskMeLater;
    this.tvCoinsBalance = tvCoinsBalance;
    this.tvRewardedCoins = tvRewardedCoins;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that the inflater returns this layout's root, which is what bind
    // must receive, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_low_coin, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the id being searched for. Because lookups
    // run in field order, only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.constraintBtnWatchNow;
      ConstraintLayout constraintBtnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnWatchNow == null) {
        break missingId;
      }

      id = R.id.cvMain;
      RelativeLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivWatchNow;
      AppCompatImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.ivclose;
      // findChildViewById is generic, so a view found under this id that is not an ImageView fails
      // the implicit cast with ClassCastException rather than taking the missing-id path.
      ImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAskMeLater;
      TextView tvAskMeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvAskMeLater == null) {
        break missingId;
      }

      id = R.id.tvCoinsBalance;
      TextView tvCoinsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsBalance == null) {
        break missingId;
      }

      id = R.id.tvRewardedCoins;
      TextView tvRewardedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedCoins == null) {
        break missingId;
      }

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogLowCoinBinding((ConstraintLayout) rootView, constraintBtnWatchNow, cvMain,
          ivWatchNow, ivclose, progress, tvAskMeLater, tvCoinsBalance, tvRewardedCoins, tvWatchNow);
    }
    // getResourceName turns, for example, the id of tvAskMeLater into a name of the form
    // package:id/tvAskMeLater for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
