/*
 * Wraps a view tree inflated from the activity_otto_watch_now layout and gives callers typed
 * references to fourteen of its descendants plus the root. The descendants are four
 * ConstraintLayouts, two AppCompatImageViews and eight TextViews. Both inflate overloads end in
 * bind, which is the only way to get an instance. bind looks up every required view by ID and
 * either builds the object or throws, naming the first ID it could not find. All references are
 * final and set once, so a binding stays tied to the single tree it was built from.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityOttoWatchNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points straight into the inflated tree and is non-null once bind returns;
   * being final, it is not updated if views are later removed or replaced.
   */
  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final ConstraintLayout constraintBtnWatchNow;

  @NonNull
  public final ConstraintLayout constraintCoinsHelpProblem;

  @NonNull
  public final ConstraintLayout constraintWatchVideo;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvCoinsHelpOne;

  @NonNull
  public final TextView tvCoinsHelpTwo;

  @NonNull
  public final TextView tvCollectingCoins;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSuperEasy;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvWatchVideoTo;

  @NonNull
  public final TextView tvcoins;

  /**
   * Private, so views from different trees cannot be mixed; the arguments come in the same order
   * bind looks them up.
   */
  private ActivityOttoWatchNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aviConstraintLayoutBg,
      @NonNull ConstraintLayout constraintBtnWatchNow,
      @NonNull ConstraintLayout constraintCoinsHelpProblem,
      @NonNull ConstraintLayout constraintWatchVideo, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvCoinsHelpOne,
      @NonNull TextView tvCoinsHelpTwo, @NonNull TextView tvCollectingCoins,
      @NonNull TextView tvSkip, @NonNull TextView tvSuperEasy, @NonNull TextView tvWatchNow,
      @NonNull TextView tvWatchVideoTo, @NonNull TextView tvcoins) {
    this.rootView = rootView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.constraintBtnWatchNow = constraintBtnWatchNow;
    this.constraintCoinsHelpProblem = constraintCoinsHelpProblem;
    this.constraintWatchVideo = constraintWatchVideo;
    this.iv1 = iv1;
    this.ivImage = ivImage;
    this.tvCoinsHelpOne = tvCoinsHelpOne;
    this.tvCoinsHelpTwo = tvCoinsHelpTwo;
    this.tvCollectingCoins = tvCollectingCoins;
    this.tvSkip = tvSkip;
    this.tvSuperEasy = tvSuperEasy;
    this.tvWatchNow = tvWatchNow;
    this.tvWatchVideoTo = tvWatchVideoTo;
    this.tvcoins = tvcoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be applied against, and the
   * returned tree is left unattached.
   */
  @NonNull
  public static ActivityOttoWatchNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttoWatchNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets parent supply layout parameters while
    // keeping the attach step under the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_otto_watch_now, parent, false);
    // A null parent combined with attachToParent set to true fails at addView, so callers that
    // attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOttoWatchNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit: any null breaks out to the
    // throw below, with id still holding the ID that failed.
    missingId: {
      // id is overwritten before each lookup so that at a break it names exactly the missing view;
      // for example, if tvSkip is absent, the first nine lookups pass and id equals R.id.tvSkip
      // when control reaches the throw.
      id = R.id.aviConstraintLayoutBg;
      // The generic result is cast on assignment, so a view with this ID but a different class
      // throws ClassCastException rather than breaking out.
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.constraintBtnWatchNow;
      ConstraintLayout constraintBtnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnWatchNow == null) {
        break missingId;
      }

      id = R.id.constraintCoinsHelpProblem;
      ConstraintLayout constraintCoinsHelpProblem = ViewBindings.findChildViewById(rootView, id);
      if (constraintCoinsHelpProblem == null) {
        break missingId;
      }

      id = R.id.constraintWatchVideo;
      ConstraintLayout constraintWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintWatchVideo == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCoinsHelpOne;
      TextView tvCoinsHelpOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsHelpOne == null) {
        break missingId;
      }

      id = R.id.tvCoinsHelpTwo;
      TextView tvCoinsHelpTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsHelpTwo == null) {
        break missingId;
      }

      id = R.id.tvCollectingCoins;
      TextView tvCollectingCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectingCoins == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSuperEasy;
      TextView tvSuperEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperEasy == null) {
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

      // The root is cast to ConstraintLayout without a check, so a tree whose root is another type
      // throws ClassCastException here, after every child lookup has already passed.
      return new ActivityOttoWatchNowBinding((ConstraintLayout) rootView, aviConstraintLayoutBg,
          constraintBtnWatchNow, constraintCoinsHelpProblem, constraintWatchVideo, iv1, ivImage,
          tvCoinsHelpOne, tvCoinsHelpTwo, tvCollectingCoins, tvSkip, tvSuperEasy, tvWatchNow,
          tvWatchVideoTo, tvcoins);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
