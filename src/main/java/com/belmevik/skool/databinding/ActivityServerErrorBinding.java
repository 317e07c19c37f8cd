/*
 * Binds the activity_server_error layout to seven typed fields for its child views. The inflate
 * methods create the tree and pass its root to bind. bind checks each required ID in order and
 * either constructs the binding or throws, naming the first missing ID. The root is exposed
 * through getRoot as a ScrollView.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * The fields refer to one inflated tree; binding another tree needs a new bind or inflate call.
 */
public final class ActivityServerErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout btnTryAgain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTryAgain;

  @NonNull
  public final TextView tvCheckConnection;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Reached only from bind after all seven lookups succeed; the argument order there must match
   * these parameters, four of which are TextViews and would not be caught if swapped.
   */
  private ActivityServerErrorBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout btnTryAgain, @NonNull ImageView ivImage,
      @NonNull AppCompatImageView ivTryAgain, @NonNull TextView tvCheckConnection,
      @NonNull TextView tvErrorInfo, @NonNull TextView tvHeader, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivImage = ivImage;
    this.ivTryAgain = ivTryAgain;
    this.tvCheckConnection = tvCheckConnection;
    this.tvErrorInfo = tvErrorInfo;
    this.tvHeader = tvHeader;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while the parent still supplies its
    // layout parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_server_error, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Setting id before each lookup lets the single throw after this block report whichever lookup
    // broke out. For example, if tvHeader is absent, the first five lookups pass and the sixth
    // breaks.
    missingId: {
      id = R.id.btnTryAgain;
      ConstraintLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTryAgain;
      AppCompatImageView ivTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivTryAgain == null) {
        break missingId;
      }

      id = R.id.tvCheckConnection;
      TextView tvCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnection == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when every child exists; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivityServerErrorBinding((ScrollView) rootView, btnTryAgain, ivImage,
          ivTryAgain, tvCheckConnection, tvErrorInfo, tvHeader, tvTryAgain);
    }
    // After the break, id holds the last lookup attempted, which is the missing one. It is
    // reported in package:type/entry form, for example com.belmevik.skool:id/tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
