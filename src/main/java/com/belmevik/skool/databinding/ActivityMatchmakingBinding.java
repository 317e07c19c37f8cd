/*
 * Holds typed references to every view with an ID in the activity_matchmaking layout, so callers
 * can reach them without looking each one up. A caller either calls inflate, which builds the
 * layout and hands the new tree to bind, or passes an already-built tree straight to bind. bind
 * looks up all twenty-one IDs in a fixed order. Only when every one is found does it call the
 * private constructor, which stores them in final fields. The first ID that is not found stops the
 * lookup and is reported by name in a NullPointerException, and getRoot returns the
 * ConstraintLayout the set was bound from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActivityMatchmakingBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  /**
   * The two Guideline views are looked up like any other view, so a layout that drops either
   * guideline ID makes bind throw just as a missing input would.
   */
  @NonNull
  public final Guideline birthGuideLineSpouse;

  @NonNull
  public final Guideline birthGuideLineUser;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final MaterialCardView cvMatchMakingFormDetails;

  @NonNull
  public final TextView earnCoins;

  /**
   * The birth date and birth time fields, for both user and spouse, are AppCompatTextView, while
   * the name and place fields are AppCompatEditText; code that reads or fills them must use the
   * matching type.
   */
  @NonNull
  public final AppCompatTextView etSpouseBirthDate;

  @NonNull
  public final AppCompatEditText etSpouseBirthPlace;

  @NonNull
  public final AppCompatTextView etSpouseBirthTime;

  @NonNull
  public final AppCompatEditText etSpouseName;

  @NonNull
  public final AppCompatTextView etUserBirthDate;

  @NonNull
  public final AppCompatEditText etUserBirthPlace;

  @NonNull
  public final AppCompatTextView etUserBirthTime;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSpouseDetails;

  @NonNull
  public final TextView tvTitleUserDetails;

  /**
   * Arguments are stored exactly as passed, with no checks. Several parameters share a type, such
   * as the four AppCompatEditText fields, so a call that swaps two of them would still compile and
   * would bind the wrong views.
   */
  private ActivityMatchmakingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull Guideline birthGuideLineSpouse,
      @NonNull Guideline birthGuideLineUser, @NonNull MaterialButton btSubmit,
      @NonNull LinearLayout coinBalance, @NonNull MaterialCardView cvMatchMakingFormDetails,
      @NonNull TextView earnCoins, @NonNull AppCompatTextView etSpouseBirthDate,
      @NonNull AppCompatEditText etSpouseBirthPlace, @NonNull AppCompatTextView etSpouseBirthTime,
      @NonNull AppCompatEditText etSpouseName, @NonNull AppCompatTextView etUserBirthDate,
      @NonNull AppCompatEditText etUserBirthPlace, @NonNull AppCompatTextView etUserBirthTime,
      @NonNull AppCompatEditText etUserName, @NonNull ImageView ivBack, @NonNull TextView ivWallet,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSpouseDetails,
      @NonNull TextView tvTitleUserDetails) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.birthGuideLineSpouse = birthGuideLineSpouse;
    this.birthGuideLineUser = birthGuideLineUser;
    this.btSubmit = btSubmit;
    this.coinBalance = coinBalance;
    this.cvMatchMakingFormDetails = cvMatchMakingFormDetails;
    this.earnCoins = earnCoins;
    this.etSpouseBirthDate = etSpouseBirthDate;
    this.etSpouseBirthPlace = etSpouseBirthPlace;
    this.etSpouseBirthTime = etSpouseBirthTime;
    this.etSpouseName = etSpouseName;
    this.etUserBirthDate = etUserBirthDate;
    this.etUserBirthPlace = etUserBirthPlace;
    this.etUserBirthTime = etUserBirthTime;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.tvTitle = tvTitle;
    this.tvTitleSpouseDetails = tvTitleSpouseDetails;
    this.tvTitleUserDetails = tvTitleUserDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchmakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached anywhere; this suits a root handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchmakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that fit that parent without
    // adding the view. Attaching is done separately below, so root is always the layout's own top
    // view and never the parent.
    View root = inflater.inflate(R.layout.activity_matchmaking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs right after inflation, so a layout that lacks any required ID fails here rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchmakingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives a break. Each step assigns it
    // before the lookup, so after a break it holds the ID that was not found.
    int id;
    // A break out of this block skips the constructor call and lands on the error path below. The
    // label and the String variable of the same name do not clash, because Java keeps labels and
    // variables apart.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView carries the ID. Its generic
      // return type lets the result be assigned without a cast, so a view of another type with
      // this ID would throw ClassCastException at this assignment.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.birthGuideLineSpouse;
      Guideline birthGuideLineSpouse = ViewBindings.findChildViewById(rootView, id);
      if (birthGuideLineSpouse == null) {
        break missingId;
      }

      id = R.id.birthGuideLineUser;
      Guideline birthGuideLineUser = ViewBindings.findChildViewById(rootView, id);
      if (birthGuideLineUser == null) {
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

      id = R.id.cvMatchMakingFormDetails;
      MaterialCardView cvMatchMakingFormDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvMatchMakingFormDetails == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.etSpouseBirthDate;
      AppCompatTextView etSpouseBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etSpouseBirthDate == null) {
        break missingId;
      }

      id = R.id.etSpouseBirthPlace;
      AppCompatEditText etSpouseBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etSpouseBirthPlace == null) {
        break missingId;
      }

      id = R.id.etSpouseBirthTime;
      AppCompatTextView etSpouseBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (etSpouseBirthTime == null) {
        break missingId;
      }

      id = R.id.etSpouseName;
      AppCompatEditText etSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (etSpouseName == null) {
        break missingId;
      }

      id = R.id.etUserBirthDate;
      AppCompatTextView etUserBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etUserBirthDate == null) {
        break missingId;
      }

      id = R.id.etUserBirthPlace;
      AppCompatEditText etUserBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etUserBirthPlace == null) {
        break missingId;
      }

      id = R.id.etUserBirthTime;
      AppCompatTextView etUserBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (etUserBirthTime == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, if both ivBack and
      // tvTitle are missing, the error names only ivBack.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSpouseDetails;
      TextView tvTitleSpouseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpouseDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleUserDetails;
      TextView tvTitleUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserDetails == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityMatchmakingBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, birthGuideLineSpouse, birthGuideLineUser, btSubmit, coinBalance,
          cvMatchMakingFormDetails, earnCoins, etSpouseBirthDate, etSpouseBirthPlace,
          etSpouseBirthTime, etSpouseName, etUserBirthDate, etUserBirthPlace, etUserBirthTime,
          etUserName, ivBack, ivWallet, tvTitle, tvTitleSpouseDetails, tvTitleUserDetails);
    }
    // Reached only through a break. For example, a missing adView gives a name like
    // "com.belmevik.skool:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID reaches the message. Any later ones were never looked up, so
    // fixing one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
