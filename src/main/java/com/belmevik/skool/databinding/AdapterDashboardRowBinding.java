/*
 * Binds the views of the adapter_dashboard_row layout to typed fields, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by id in a fixed order and hands them all to the private constructor. Callers
 * that already hold an inflated row can call bind directly, and every field is final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class AdapterDashboardRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdapterDashboardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivCategory, @NonNull ImageView ivFree, @NonNull ImageView ivLock,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintMain = constraintMain;
    this.constraintTop = constraintTop;
    this.ivArrow = ivArrow;
    this.ivCategory = ivCategory;
    this.ivFree = ivFree;
    this.ivLock = ivLock;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left unattached and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, then adds the root itself
    // below, while parent still supplies layout params; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_dashboard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails and the block is left, it still names
    // the view that was missing.
    int id;
    // Leaving this labeled block skips the return and reaches the throw below; views are checked
    // in field order, and the first one missing stops the search.
    missingId: {
      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new AdapterDashboardRowBinding((ConstraintLayout) rootView, constraintBottom,
          constraintMain, constraintTop, ivArrow, ivCategory, ivFree, ivLock, tvCategoryName);
    }
    // Example: if constraintBottom and constraintMain are found but constraintTop is not, id is
    // R.id.constraintTop here, and the message ends with its resource name in the
    // package:id/constraintTop form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
