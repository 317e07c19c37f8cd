/*
 * Holds typed references to the seventeen views with IDs in the activity_mole_birthmark layout:
 * two radio buttons and their group, a RecyclerView, a submit button and header, coin and ad
 * views. inflate builds the layout and passes it to bind, or a caller passes an existing tree to
 * bind directly. bind checks each ID in a fixed order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

/**
 * Built only through bind, because the constructor is private. All view fields are final and set
 * once.
 */
public final class ActivityMoleBirthmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  /**
   * birthmark and mole are stored as separate fields from radioGroup; the binding does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioButton birthmark;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final MaterialCardView cvUserDetailsForm;

  @NonNull
  public final TextView earnCoins;

  /**
   * Unlike the matchmaking form, the user name and birth place here are plain TextView, not edit
   * texts.
   */
  @NonNull
  public final TextView etUserBirthPlace;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final RadioButton mole;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlBodyAndType;

  /**
   * Bound as a bare RecyclerView. bind sets no adapter or layout manager, so the caller must
   * supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUserDetails;

  /**
   * Stores the views as given. Many parameters share the TextView type, so argument order is what
   * ties each view to the right field.
   */
  private ActivityMoleBirthmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ConstraintLayout aviConstraintLayoutBg,
      @NonNull RadioButton birthmark, @NonNull MaterialButton btSubmit,
      @NonNull LinearLayout coinBalance, @NonNull MaterialCardView cvUserDetailsForm,
      @NonNull TextView earnCoins, @NonNull TextView etUserBirthPlace, @NonNull TextView etUserName,
      @NonNull ImageView ivBack, @NonNull TextView ivWallet, @NonNull RadioButton mole,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlBodyAndType,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleUserDetails) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.birthmark = birthmark;
    this.btSubmit = btSubmit;
    this.coinBalance = coinBalance;
    this.cvUserDetailsForm = cvUserDetailsForm;
    this.earnCoins = earnCoins;
    this.etUserBirthPlace = etUserBirthPlace;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.mole = mole;
    this.radioGroup = radioGroup;
    this.rlBodyAndType = rlBodyAndType;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
    this.tvTitleUserDetails = tvTitleUserDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoleBirthmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoleBirthmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the LayoutParams. Attaching happens in the next step, so the
    // returned root is the layout's top view.
    View root = inflater.inflate(R.layout.activity_mole_birthmark, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoleBirthmarkBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the ID that failed.
    int id;
    // Any break jumps past the return to the error path at the end. Reaching the return means all
    // seventeen lookups found a view.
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

      id = R.id.birthmark;
      RadioButton birthmark = ViewBindings.findChildViewById(rootView, id);
      if (birthmark == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      LinearLayout coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.cvUserDetailsForm;
      MaterialCardView cvUserDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetailsForm == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.etUserBirthPlace;
      TextView etUserBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etUserBirthPlace == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.mole;
      RadioButton mole = ViewBindings.findChildViewById(rootView, id);
      if (mole == null) {
        break missingId;
      }

      // The XML ID is radio_group while the field is radioGroup. Renaming the ID in the layout
      // means updating this reference too.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlBodyAndType;
      RelativeLayout rlBodyAndType = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyAndType == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleUserDetails;
      TextView tvTitleUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityMoleBirthmarkBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, birthmark, btSubmit, coinBalance, cvUserDetailsForm, earnCoins,
          etUserBirthPlace, etUserName, ivBack, ivWallet, mole, radioGroup, rlBodyAndType, rvCategory,
          tvTitle, tvTitleUserDetails);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // "com.belmevik.skool:id/mole" when the mole button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
