/*
 * Holds typed references to the fifteen views with IDs in the activity_otto_intro_screen layout,
 * among them a scroll view, a terms checkbox and an agree control. inflate builds the layout and
 * hands it to bind, and bind can also wrap a tree built elsewhere. bind finds each ID in turn. If
 * all are present it stores them through the private constructor; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.belmevik.skool.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and its fields never
 * change after that.
 */
public final class ActivityOttoIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityTest;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  /**
   * The agree control is a TextView, not a Button; any click handling is attached by the caller.
   */
  @NonNull
  public final TextView btnIAgree;

  /**
   * The terms checkbox and the agree control are separate views, and the binding does not link
   * their states.
   */
  @NonNull
  public final MaterialCheckBox cbTermsPolicy;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivMagician;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvButWeWarn;

  @NonNull
  public final TextView tvDontBeShy;

  @NonNull
  public final TextView tvHeyThere;

  /**
   * Despite its prefix, tvIMOtto is a LinearLayout, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvIMOtto;

  @NonNull
  public final TextView tvPleaseAgree;

  @NonNull
  public final TextView tvYourFriend;

  /**
   * Assigns each argument to its field in order. The TextView parameters can be swapped without a
   * compile error.
   */
  private ActivityOttoIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityTest, @NonNull LinearLayout adView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull TextView btnIAgree,
      @NonNull MaterialCheckBox cbTermsPolicy, @NonNull CardView cvFirst, @NonNull ImageView ivHand,
      @NonNull ImageView ivMagician, @NonNull ScrollView scrollView, @NonNull TextView tvButWeWarn,
      @NonNull TextView tvDontBeShy, @NonNull TextView tvHeyThere, @NonNull LinearLayout tvIMOtto,
      @NonNull TextView tvPleaseAgree, @NonNull TextView tvYourFriend) {
    this.rootView = rootView;
    this.activityTest = activityTest;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.btnIAgree = btnIAgree;
    this.cbTermsPolicy = cbTermsPolicy;
    this.cvFirst = cvFirst;
    this.ivHand = ivHand;
    this.ivMagician = ivMagician;
    this.scrollView = scrollView;
    this.tvButWeWarn = tvButWeWarn;
    this.tvDontBeShy = tvDontBeShy;
    this.tvHeyThere = tvHeyThere;
    this.tvIMOtto = tvIMOtto;
    this.tvPleaseAgree = tvPleaseAgree;
    this.tvYourFriend = tvYourFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOttoIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttoIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; the separate addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_otto_intro_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOttoIntroScreenBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so it identifies the failing view after a break.
    int id;
    missingId: {
      // The XML ID activity_test comes first in the lookup order, so a layout missing it is
      // reported as missing activity_test, whatever else is absent.
      id = R.id.activity_test;
      FrameLayout activityTest = ViewBindings.findChildViewById(rootView, id);
      if (activityTest == null) {
        break missingId;
      }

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

      id = R.id.btnIAgree;
      TextView btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.cbTermsPolicy;
      MaterialCheckBox cbTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsPolicy == null) {
        break missingId;
      }

      id = R.id.cvFirst;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivMagician;
      ImageView ivMagician = ViewBindings.findChildViewById(rootView, id);
      if (ivMagician == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvButWeWarn;
      TextView tvButWeWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvButWeWarn == null) {
        break missingId;
      }

      id = R.id.tvDontBeShy;
      TextView tvDontBeShy = ViewBindings.findChildViewById(rootView, id);
      if (tvDontBeShy == null) {
        break missingId;
      }

      id = R.id.tvHeyThere;
      TextView tvHeyThere = ViewBindings.findChildViewById(rootView, id);
      if (tvHeyThere == null) {
        break missingId;
      }

      id = R.id.tvIMOtto;
      LinearLayout tvIMOtto = ViewBindings.findChildViewById(rootView, id);
      if (tvIMOtto == null) {
        break missingId;
      }

      id = R.id.tvPleaseAgree;
      TextView tvPleaseAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseAgree == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      TextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActivityOttoIntroScreenBinding((ConstraintLayout) rootView, activityTest, adView,
          aviConstraintLayoutBg, btnIAgree, cbTermsPolicy, cvFirst, ivHand, ivMagician, scrollView,
          tvButWeWarn, tvDontBeShy, tvHeyThere, tvIMOtto, tvPleaseAgree, tvYourFriend);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // "com.belmevik.skool:id/activity_test".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID reaches the message, and views after it in the order were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
