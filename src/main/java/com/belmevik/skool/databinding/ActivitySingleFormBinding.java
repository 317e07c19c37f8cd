/*
 * Binds R.layout.activity_single_form: inflate builds the tree, and bind resolves 15 child views
 * beneath its ConstraintLayout root into public final fields. All of the views are required,
 * including the Guideline, the two LinearLayouts and the MaterialCardView. The first one found
 * missing ends binding with a NullPointerException. Each field's declared type must match the XML
 * widget, since the lookups are generic and return whatever type the field expects. Instances hold
 * nothing but these references and never change after construction.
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

@SuppressWarnings("all")
public final class ActivitySingleFormBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. In this layout no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final Guideline birthGuideLineUser;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final MaterialCardView cvUserDetailsForm;

  @NonNull
  public final TextView earnCoins;

  /**
   * Declared as AppCompatTextView, not an edit text, as is etUserBirthTime. Only etUserName and
   * etUserBirthPlace are AppCompatEditText, so code reading these fields must use the matching
   * API.
   */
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
  public final TextView tvTitleUserDetails;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivitySingleFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull Guideline birthGuideLineUser,
      @NonNull MaterialButton btSubmit, @NonNull LinearLayout coinBalance,
      @NonNull MaterialCardView cvUserDetailsForm, @NonNull TextView earnCoins,
      @NonNull AppCompatTextView etUserBirthDate, @NonNull AppCompatEditText etUserBirthPlace,
      @NonNull AppCompatTextView etUserBirthTime, @NonNull AppCompatEditText etUserName,
      @NonNull ImageView ivBack, @NonNull TextView ivWallet, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleUserDetails) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.birthGuideLineUser = birthGuideLineUser;
    this.btSubmit = btSubmit;
    this.coinBalance = coinBalance;
    this.cvUserDetailsForm = cvUserDetailsForm;
    this.earnCoins = earnCoins;
    this.etUserBirthDate = etUserBirthDate;
    this.etUserBirthPlace = etUserBirthPlace;
    this.etUserBirthTime = etUserBirthTime;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.tvTitle = tvTitle;
    this.tvTitleUserDetails = tvTitleUserDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no LayoutParams from
    // a parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not the
    // parent. The parent is used only to create LayoutParams.
    View root = inflater.inflate(R.layout.activity_single_form, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFormBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched. Because it is assigned before each call, the error path can
    // name exactly the view that was absent.
    int id;
    // Any null lookup breaks out of this block; falling through to its end is impossible because
    // the block ends with a return.
    missingId: {
      // Searches run top to bottom in this order. For example, if both adView and tvTitle are
      // absent, the exception names adView.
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

      // A Guideline is also a View with an ID, so it is found and required in the same way as the
      // visible widgets.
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

      id = R.id.tvTitleUserDetails;
      TextView tvTitleUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserDetails == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; otherwise
      // this throws a ClassCastException after all lookups have succeeded.
      return new ActivitySingleFormBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, birthGuideLineUser, btSubmit, coinBalance, cvUserDetailsForm,
          earnCoins, etUserBirthDate, etUserBirthPlace, etUserBirthTime, etUserName, ivBack,
          ivWallet, tvTitle, tvTitleUserDetails);
    }
    // Converts the failing numeric ID into a readable resource name, such as
    // com.belmevik.skool:id/btSubmit, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
