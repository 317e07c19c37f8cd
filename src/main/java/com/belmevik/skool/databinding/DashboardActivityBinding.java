/*
 * Gives callers typed references to the 28 child views of the dashboard_activity layout, plus its
 * ConstraintLayout root, so they need no separate id lookups. Both inflate overloads build the
 * layout and pass its root to bind, and bind can also be called directly on a view that is already
 * inflated. bind finds each required view by id, in field order, and calls the private constructor
 * only after every lookup has succeeded. All references are final and set once, so one binding
 * always describes one fixed view tree.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

public final class DashboardActivityBinding implements ViewBinding {
  /**
   * The layout root. It stays private and callers reach it only through getRoot. bind fills it by
   * casting its argument, so that argument must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under its id, typed as bind cast it. The
   * constructor assigns each field once and nothing reassigns it later.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final LinearLayout constraintBtnWatchNow;

  @NonNull
  public final MaterialCardView cvInstruction;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final AppCompatImageView imageSubahMohrat;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as a TextView whatever its prefix suggests. bind assigns the view carrying R.id.ivWallet
   * to it, and that view must be a TextView or the assignment fails.
   */
  @NonNull
  public final TextView ivWallet;

  /**
   * The fields with the rl prefix are looked up under snake_case ids such as
   * R.id.rl_continue_start. Renaming a field therefore changes neither the id searched for nor the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout rlContinueStart;

  @NonNull
  public final ConstraintLayout rlDiscover;

  @NonNull
  public final LinearLayout rlHealthCare;

  @NonNull
  public final LinearLayout rlRoad;

  @NonNull
  public final LinearLayout rlUnlockAllFeature;

  @NonNull
  public final RecyclerView rvAstro;

  @NonNull
  public final TextView tvAppIcon;

  @NonNull
  public final TextView tvCheckYourCoinWallet;

  @NonNull
  public final TextView tvCheckYourCoinWalletBullet;

  /**
   * Bound from R.id.tv_dashboard_coins, an id whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tvDashboardCoins;

  @NonNull
  public final TextView tvDontWorryCollectingBullet;

  @NonNull
  public final TextView tvEachReplyToOTTO;

  @NonNull
  public final TextView tvEachReplyToOTTOBullet;

  @NonNull
  public final TextView tvReviseMultipleChapter;

  @NonNull
  public final TextView tvToInteractWithOTTO;

  @NonNull
  public final TextView tvToInteractWithOTTOBullet;

  @NonNull
  public final TextView tvWatchNow;

  @NonNull
  public final TextView tvWhaCoinCanDo;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which check every view
   * first. No null argument can arrive here through them.
   */
  private DashboardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ConstraintLayout aviConstraintLayoutBg,
      @NonNull LinearLayout coinBalance, @NonNull LinearLayout constraintBtnWatchNow,
      @NonNull MaterialCardView cvInstruction, @NonNull TextView earnCoins,
      @NonNull AppCompatImageView imageSubahMohrat, @NonNull AppCompatImageView ivAppIcon,
      @NonNull ImageView ivMenu, @NonNull TextView ivWallet, @NonNull LinearLayout rlContinueStart,
      @NonNull ConstraintLayout rlDiscover, @NonNull LinearLayout rlHealthCare,
      @NonNull LinearLayout rlRoad, @NonNull LinearLayout rlUnlockAllFeature,
      @NonNull RecyclerView rvAstro, @NonNull TextView tvAppIcon,
      @NonNull TextView tvCheckYourCoinWallet, @NonNull TextView tvCheckYourCoinWalletBullet,
      @NonNull TextView tvDashboardCoins, @NonNull TextView tvDontWorryCollectingBullet,
      @NonNull TextView tvEachReplyToOTTO, @NonNull TextView tvEachReplyToOTTOBullet,
      @NonNull TextView tvReviseMultipleChapter, @NonNull TextView tvToInteractWithOTTO,
      @NonNull TextView tvToInteractWithOTTOBullet, @NonNull TextView tvWatchNow,
      @NonNull TextView tvWhaCoinCanDo) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.coinBalance = coinBalance;
    this.constraintBtnWatchNow = constraintBtnWatchNow;
    this.cvInstruction = cvInstruction;
    this.earnCoins = earnCoins;
    this.imageSubahMohrat = imageSubahMohrat;
    this.ivAppIcon = ivAppIcon;
    this.ivMenu = ivMenu;
    this.ivWallet = ivWallet;
    this.rlContinueStart = rlContinueStart;
    this.rlDiscover = rlDiscover;
    this.rlHealthCare = rlHealthCare;
    this.rlRoad = rlRoad;
    this.rlUnlockAllFeature = rlUnlockAllFeature;
    this.rvAstro = rvAstro;
    this.tvAppIcon = tvAppIcon;
    this.tvCheckYourCoinWallet = tvCheckYourCoinWallet;
    this.tvCheckYourCoinWalletBullet = tvCheckYourCoinWalletBullet;
    this.tvDashboardCoins = tvDashboardCoins;
    this.tvDontWorryCollectingBullet = tvDontWorryCollectingBullet;
    this.tvEachReplyToOTTO = tvEachReplyToOTTO;
    this.tvEachReplyToOTTOBullet = tvEachReplyToOTTOBullet;
    this.tvReviseMultipleChapter = tvReviseMultipleChapter;
    this.tvToInteractWithOTTO = tvToInteractWithOTTO;
    this.tvToInteractWithOTTOBullet = tvToInteractWithOTTOBullet;
    this.tvWatchNow = tvWatchNow;
    this.tvWhaCoinCanDo = tvWhaCoinCanDo;
  }

  /**
   * Returns the same view object that bind received, narrowed to ConstraintLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot set to false makes LayoutInflater return the layout's own root
   * rather than the parent, and that root is what bind needs. A non-null parent still supplies
   * layout params. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the binding wraps the view that now sits inside
    // parent.
    return bind(root);
  }

  /**
   * Checks run in field order, and the first missing id ends the search without looking at the
   * rest. For example, if both ivMenu and rvAstro are absent, the message names only ivMenu,
   * because ivMenu is checked earlier.
   */
  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this labeled block. Code placed after the block
    // therefore runs only after a break, with id still holding the failing lookup.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.adView;
      // findChildViewById yields null when no view carries the id. Its generic result is cast to
      // the local variable's type at this assignment, so a view of an incompatible class throws
      // ClassCastException rather than giving null.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      LinearLayout coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.constraintBtnWatchNow;
      LinearLayout constraintBtnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintBtnWatchNow == null) {
        break missingId;
      }

      id = R.id.cvInstruction;
      MaterialCardView cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.imageSubahMohrat;
      AppCompatImageView imageSubahMohrat = ViewBindings.findChildViewById(rootView, id);
      if (imageSubahMohrat == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rl_continue_start;
      LinearLayout rlContinueStart = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueStart == null) {
        break missingId;
      }

      id = R.id.rl_discover;
      ConstraintLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rl_healthCare;
      LinearLayout rlHealthCare = ViewBindings.findChildViewById(rootView, id);
      if (rlHealthCare == null) {
        break missingId;
      }

      id = R.id.rl_road;
      LinearLayout rlRoad = ViewBindings.findChildViewById(rootView, id);
      if (rlRoad == null) {
        break missingId;
      }

      id = R.id.rl_unlockAllFeature;
      LinearLayout rlUnlockAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockAllFeature == null) {
        break missingId;
      }

      id = R.id.rvAstro;
      RecyclerView rvAstro = ViewBindings.findChildViewById(rootView, id);
      if (rvAstro == null) {
        break missingId;
      }

      id = R.id.tvAppIcon;
      TextView tvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon == null) {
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

      id = R.id.tv_dashboard_coins;
      TextView tvDashboardCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardCoins == null) {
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

      id = R.id.tvWatchNow;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tvWhaCoinCanDo;
      TextView tvWhaCoinCanDo = ViewBindings.findChildViewById(rootView, id);
      if (tvWhaCoinCanDo == null) {
        break missingId;
      }

      // By this point all 28 lookups have returned non-null. The arguments must follow the
      // constructor's parameter order exactly. Many of them are TextViews, so swapping two of them
      // still compiles but binds the wrong views. A root that is not a ConstraintLayout fails this
      // cast.
      return new DashboardActivityBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, coinBalance, constraintBtnWatchNow, cvInstruction, earnCoins,
          imageSubahMohrat, ivAppIcon, ivMenu, ivWallet, rlContinueStart, rlDiscover, rlHealthCare,
          rlRoad, rlUnlockAllFeature, rvAstro, tvAppIcon, tvCheckYourCoinWallet,
          tvCheckYourCoinWalletBullet, tvDashboardCoins, tvDontWorryCollectingBullet,
          tvEachReplyToOTTO, tvEachReplyToOTTOBullet, tvReviseMultipleChapter, tvToInteractWithOTTO,
          tvToInteractWithOTTOBullet, tvWatchNow, tvWhaCoinCanDo);
    }
    // getResourceName yields the full name, for example "com.belmevik.skool:id/adView", so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
