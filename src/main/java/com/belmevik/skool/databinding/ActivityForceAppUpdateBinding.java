/*
 * Binds the forced app update layout. inflate builds the tree from
 * R.layout.activity_force_app_update and passes its root to bind. bind finds six child views by ID
 * and builds the binding only when all six are present. The root is a ScrollView and is returned
 * unchanged by getRoot.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityForceAppUpdateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the ScrollView type comes from the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivForceUpdate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvUpdateDetails;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvUpdateNow;

  /**
   * Private; only bind creates instances, after every argument has been checked for null.
   */
  private ActivityForceAppUpdateBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivForceUpdate, @NonNull TextView tvDescription,
      @NonNull TextView tvTittle, @NonNull TextView tvUpdateDetails, @NonNull TextView tvUpdateInfo,
      @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivForceUpdate = ivForceUpdate;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
    this.tvUpdateDetails = tvUpdateDetails;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, the root is returned detached.
   */
  @NonNull
  public static ActivityForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout parameters from parent; the
    // explicit addView does any attaching.
    View root = inflater.inflate(R.layout.activity_force_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with all six IDs beneath it. Otherwise a ClassCastException is
   * thrown, or a NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivityForceAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.ivForceUpdate;
      AppCompatImageView ivForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivForceUpdate == null) {
        break missingId;
      }

      // Some resource IDs are snake_case while the fields are camelCase, so tv_description,
      // tv_tittle and tv_update_now differ from their field names. Search the layout by the ID
      // form.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvUpdateDetails;
      TextView tvUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetails == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfo;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      return new ActivityForceAppUpdateBinding((ScrollView) rootView, ivForceUpdate, tvDescription,
          tvTittle, tvUpdateDetails, tvUpdateInfo, tvUpdateNow);
    }
    // For example, if ivForceUpdate is found but tv_description is not, id still holds
    // R.id.tv_description and the message ends with "com.belmevik.skool:id/tv_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
