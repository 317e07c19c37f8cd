/*
 * Binds the activity_privacy_policy layout, exposing its ConstraintLayout root, a close icon, a
 * status TextView, a CardView and a WebView. The inflate overloads and bind work as in the other
 * bindings: bind checks the four children in order and throws a NullPointerException naming the
 * first one missing. Otherwise it returns an object whose final fields all point into that one
 * tree.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView vehicleCardView;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull TextView tvStatus,
      @NonNull CardView vehicleCardView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvStatus = tvStatus;
    this.vehicleCardView = vehicleCardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching below keeps the parent's layout
    // parameters, but it requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The layout IDs tv_status and vehicle_card_view are snake_case, while their fields are
      // camelCase; renaming an ID in the layout changes which R.id constant this line needs.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vehicle_card_view;
      CardView vehicleCardView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      // A WebView is looked up like any other child; if the layout lacks it, id stays R.id.webView
      // for the message below.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout, matching
      // the rootView field type.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, ivCancel, tvStatus,
          vehicleCardView, webView);
    }
    // id holds whichever lookup broke out last, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
