/*
 * Binds the activity_country_data_preference layout to thirteen typed child views plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind fetches each id under the root
 * in field order and stops at the first absent one with an exception naming it, so a returned
 * binding has every field set.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * Instances come only from bind, and each field is final, so the view set is fixed once built.
 */
public final class ActivityCountryDataPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name says button, but it is declared as TextView and bound with that type.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnOtpOut;

  /**
   * The two numbered ConstraintLayouts and constraintMain are separate nodes, and the binding
   * keeps no link between them.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView imgOpt;

  /**
   * Typed as AppCompatImageButton, so the view under this id must be that class or a subclass for
   * the generic lookup in bind to assign cleanly.
   */
  @NonNull
  public final AppCompatImageButton ivBtnBack;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeadingOne;

  @NonNull
  public final TextView txtHeadingTwo;

  @NonNull
  public final TextView txtWeAreSorryToSee;

  @NonNull
  public final TextView txtWeUseDevice;

  @NonNull
  public final TextView txtYouHaveTheRight;

  /**
   * Only bind calls this, once every lookup has returned non-null, which is what backs the NonNull
   * annotations.
   */
  private ActivityCountryDataPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull Button btnOtpOut,
      @NonNull ConstraintLayout constraintLayoutOne, @NonNull ConstraintLayout constraintLayoutTwo,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView imgOpt,
      @NonNull AppCompatImageButton ivBtnBack, @NonNull TextView txtHeader,
      @NonNull TextView txtHeadingOne, @NonNull TextView txtHeadingTwo,
      @NonNull TextView txtWeAreSorryToSee, @NonNull TextView txtWeUseDevice,
      @NonNull TextView txtYouHaveTheRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOtpOut = btnOtpOut;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.constraintMain = constraintMain;
    this.imgOpt = imgOpt;
    this.ivBtnBack = ivBtnBack;
    this.txtHeader = txtHeader;
    this.txtHeadingOne = txtHeadingOne;
    this.txtHeadingTwo = txtHeadingTwo;
    this.txtWeAreSorryToSee = txtWeAreSorryToSee;
    this.txtWeUseDevice = txtWeUseDevice;
    this.txtYouHaveTheRight = txtYouHaveTheRight;
  }

  /**
   * Returns the root passed to bind, which a caller shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the result is
   * detached.
   */
  @NonNull
  public static ActivityCountryDataPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lends its layout params during inflation; addView is then called only when
   * attachToParent is true, which requires that parent.
   */
  @NonNull
  public static ActivityCountryDataPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_country_data_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryDataPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if imgOpt is absent, the first five lookups succeed, the sixth breaks out, and
    // the error names imgOpt's resource.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOtpOut;
      Button btnOtpOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpOut == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOne;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTwo;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.imgOpt;
      AppCompatImageView imgOpt = ViewBindings.findChildViewById(rootView, id);
      if (imgOpt == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      AppCompatImageButton ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeadingOne;
      TextView txtHeadingOne = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingOne == null) {
        break missingId;
      }

      id = R.id.txtHeadingTwo;
      TextView txtHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingTwo == null) {
        break missingId;
      }

      id = R.id.txtWeAreSorryToSee;
      TextView txtWeAreSorryToSee = ViewBindings.findChildViewById(rootView, id);
      if (txtWeAreSorryToSee == null) {
        break missingId;
      }

      id = R.id.txtWeUseDevice;
      TextView txtWeUseDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeUseDevice == null) {
        break missingId;
      }

      id = R.id.txtYouHaveTheRight;
      TextView txtYouHaveTheRight = ViewBindings.findChildViewById(rootView, id);
      if (txtYouHaveTheRight == null) {
        break missingId;
      }

      // Reached only after all thirteen views are found; a root of another type fails this cast
      // with ClassCastException.
      return new ActivityCountryDataPreferenceBinding((ConstraintLayout) rootView, btnClose,
          btnOtpOut, constraintLayoutOne, constraintLayoutTwo, constraintMain, imgOpt, ivBtnBack,
          txtHeader, txtHeadingOne, txtHeadingTwo, txtWeAreSorryToSee, txtWeUseDevice,
          txtYouHaveTheRight);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
