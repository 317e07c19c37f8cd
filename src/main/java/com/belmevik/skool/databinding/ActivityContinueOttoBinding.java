/*
 * Binds the activity_continue_otto layout to typed view references. inflate builds the tree and
 * hands it to bind, and a caller holding an already-inflated view calls bind directly. bind looks
 * up twenty-three child views by id in a fixed order and passes them to the private constructor,
 * which stores them in public final fields. The first absent view stops the lookup with an
 * exception, so a binding that is returned has every field non-null. The layout root must be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * The only way to get an instance is bind, called directly or through inflate, and each field is
 * assigned once, so a binding never changes after it is built.
 */
public final class ActivityContinueOttoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this LinearLayout container; anything placed into it at runtime is the
   * caller's job.
   */
  @NonNull
  public final LinearLayout adView;

  /**
   * Declared as TextView, so if the layout uses a TextView subclass for this id, callers need a
   * cast to reach that subclass's extra methods.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCheckYourCoinWallet;

  @NonNull
  public final TextView tvCheckYourCoinWalletBullet;

  /**
   * Unlike the other Bullet fields, this one has no matching text field in the binding; only the
   * bullet view is bound.
   */
  @NonNull
  public final TextView tvDontWorryCollectingBullet;

  @NonNull
  public final TextView tvEachReplyToOTTO;

  @NonNull
  public final TextView tvEachReplyToOTTOBullet;

  @NonNull
  public final TextView tvIHaveAdded;

  @NonNull
  public final TextView tvKeepCollectingCoins;

  @NonNull
  public final TextView tvKeepCollectingCoinsBullet;

  @NonNull
  public final TextView tvRememberQuestion;

  @NonNull
  public final TextView tvRememberQuestionBullet;

  @NonNull
  public final TextView tvReviseMultipleChapter;

  @NonNull
  public final TextView tvToInteractWithOTTO;

  @NonNull
  public final TextView tvToInteractWithOTTOBullet;

  @NonNull
  public final TextView tvWhaCoinCanDo;

  @NonNull
  public final TextView tvYourCoinBalance;

  @NonNull
  public final TextView tvYourCoinBalanceBullet;

  /**
   * Private so that only bind can construct an instance, after checking every argument for null;
   * the parameter order must match the argument order of bind's constructor call.
   */
  private ActivityContinueOttoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout constraintMain, @NonNull CardView cvBottom,
      @NonNull CardView cvTop, @NonNull AppCompatImageView ivImage, @NonNull ScrollView scrollView,
      @NonNull TextView tvCheckYourCoinWallet, @NonNull TextView tvCheckYourCoinWalletBullet,
      @NonNull TextView tvDontWorryCollectingBullet, @NonNull TextView tvEachReplyToOTTO,
      @NonNull TextView tvEachReplyToOTTOBullet, @NonNull TextView tvIHaveAdded,
      @NonNull TextView tvKeepCollectingCoins, @NonNull TextView tvKeepCollectingCoinsBullet,
      @NonNull TextView tvRememberQuestion, @NonNull TextView tvRememberQuestionBullet,
      @NonNull TextView tvReviseMultipleChapter, @NonNull TextView tvToInteractWithOTTO,
      @NonNull TextView tvToInteractWithOTTOBullet, @NonNull TextView tvWhaCoinCanDo,
      @NonNull TextView tvYourCoinBalance, @NonNull TextView tvYourCoinBalanceBullet) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnContinue = btnContinue;
    this.constraintMain = constraintMain;
    this.cvBottom = cvBottom;
    this.cvTop = cvTop;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvCheckYourCoinWallet = tvCheckYourCoinWallet;
    this.tvCheckYourCoinWalletBullet = tvCheckYourCoinWalletBullet;
    this.tvDontWorryCollectingBullet = tvDontWorryCollectingBullet;
    this.tvEachReplyToOTTO = tvEachReplyToOTTO;
    this.tvEachReplyToOTTOBullet = tvEachReplyToOTTOBullet;
    this.tvIHaveAdded = tvIHaveAdded;
    this.tvKeepCollectingCoins = tvKeepCollectingCoins;
    this.tvKeepCollectingCoinsBullet = tvKeepCollectingCoinsBullet;
    this.tvRememberQuestion = tvRememberQuestion;
    this.tvRememberQuestionBullet = tvRememberQuestionBullet;
    this.tvReviseMultipleChapter = tvReviseMultipleChapter;
    this.tvToInteractWithOTTO = tvToInteractWithOTTO;
    this.tvToInteractWithOTTOBullet = tvToInteractWithOTTOBullet;
    this.tvWhaCoinCanDo = tvWhaCoinCanDo;
    this.tvYourCoinBalance = tvYourCoinBalance;
    this.tvYourCoinBalanceBullet = tvYourCoinBalanceBullet;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy, so this is the view a
   * caller adds to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to generate layout params from, so the root's
   * layout_ attributes are dropped and the returned tree is detached.
   */
  @NonNull
  public static ActivityContinueOttoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityContinueOttoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs that root.
    // Passing the parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.activity_continue_otto, parent, false);
    // Attaching after inflation gives the same tree as attachToRoot true, while keeping the
    // reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-three ids, whether it came from inflate or
   * from somewhere else.
   */
  @NonNull
  public static ActivityContinueOttoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the error names the first absent view. For example, if cvTop
    // is absent but adView through cvBottom are found, the fifth lookup fails and the message
    // names cvTop even if later views are also absent.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.cvBottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cvTop;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCheckYourCoinWallet;
      TextView tvCheckYourCoinWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourCoinWallet == null) {
        break missingId;
      }

      id = R.id.tvCheckYourCoinWalletBullet;
      TextView tvCheckYourCoinWalletBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourCoinWalletBullet == null) {
        break missingId;
      }

      id = R.id.tvDontWorryCollectingBullet;
      TextView tvDontWorryCollectingBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvDontWorryCollectingBullet == null) {
        break missingId;
      }

      id = R.id.tvEachReplyToOTTO;
      TextView tvEachReplyToOTTO = ViewBindings.findChildViewById(rootView, id);
      if (tvEachReplyToOTTO == null) {
        break missingId;
      }

      id = R.id.tvEachReplyToOTTOBullet;
      TextView tvEachReplyToOTTOBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvEachReplyToOTTOBullet == null) {
        break missingId;
      }

      id = R.id.tvIHaveAdded;
      TextView tvIHaveAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveAdded == null) {
        break missingId;
      }

      id = R.id.tvKeepCollectingCoins;
      TextView tvKeepCollectingCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepCollectingCoins == null) {
        break missingId;
      }

      id = R.id.tvKeepCollectingCoinsBullet;
      TextView tvKeepCollectingCoinsBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepCollectingCoinsBullet == null) {
        break missingId;
      }

      id = R.id.tvRememberQuestion;
      TextView tvRememberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberQuestion == null) {
        break missingId;
      }

      id = R.id.tvRememberQuestionBullet;
      TextView tvRememberQuestionBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberQuestionBullet == null) {
        break missingId;
      }

      id = R.id.tvReviseMultipleChapter;
      TextView tvReviseMultipleChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvReviseMultipleChapter == null) {
        break missingId;
      }

      id = R.id.tvToInteractWithOTTO;
      TextView tvToInteractWithOTTO = ViewBindings.findChildViewById(rootView, id);
      if (tvToInteractWithOTTO == null) {
        break missingId;
      }

      id = R.id.tvToInteractWithOTTOBullet;
      TextView tvToInteractWithOTTOBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvToInteractWithOTTOBullet == null) {
        break missingId;
      }

      id = R.id.tvWhaCoinCanDo;
      TextView tvWhaCoinCanDo = ViewBindings.findChildViewById(rootView, id);
      if (tvWhaCoinCanDo == null) {
        break missingId;
      }

      id = R.id.tvYourCoinBalance;
      TextView tvYourCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvYourCoinBalanceBullet;
      TextView tvYourCoinBalanceBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCoinBalanceBullet == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. If rootView is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivityContinueOttoBinding((ConstraintLayout) rootView, adView, btnContinue,
          constraintMain, cvBottom, cvTop, ivImage, scrollView, tvCheckYourCoinWallet,
          tvCheckYourCoinWalletBullet, tvDontWorryCollectingBullet, tvEachReplyToOTTO,
          tvEachReplyToOTTOBullet, tvIHaveAdded, tvKeepCollectingCoins, tvKeepCollectingCoinsBullet,
          tvRememberQuestion, tvRememberQuestionBullet, tvReviseMultipleChapter, tvToInteractWithOTTO,
          tvToInteractWithOTTOBullet, tvWhaCoinCanDo, tvYourCoinBalance, tvYourCoinBalanceBullet);
    }
    // Converts the numeric id kept by the failed step into its package:type/entry resource name,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
