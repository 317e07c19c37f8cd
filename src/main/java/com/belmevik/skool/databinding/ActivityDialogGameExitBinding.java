/*
 * Maps the layout R.layout.activity_dialog_game_exit to typed view fields: inflate builds the tree
 * and hands its root to bind, which finds five required children and gives them, with the root, to
 * the private constructor. The root must be a RelativeLayout, since bind casts to it. Any missing
 * child ends the binding with an exception naming that id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityDialogGameExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearBottom;

  @NonNull
  public final ImageView ivjocker;

  @NonNull
  public final AppCompatTextView tvActionNo;

  @NonNull
  public final AppCompatTextView tvActionYes;

  @NonNull
  public final TextView tvHeader;

  private ActivityDialogGameExitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearBottom, @NonNull ImageView ivjocker,
      @NonNull AppCompatTextView tvActionNo, @NonNull AppCompatTextView tvActionYes,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.LinearBottom = LinearBottom;
    this.ivjocker = ivjocker;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogGameExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogGameExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only the root's layout params; attaching, when asked, is done by
    // addView, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_dialog_game_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogGameExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order and stop at the first null; for example, if tvActionNo and
    // tvHeader are both missing, id is left at tvActionNo when the block is left.
    missingId: {
      id = R.id.LinearBottom;
      LinearLayout LinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearBottom == null) {
        break missingId;
      }

      id = R.id.ivjocker;
      ImageView ivjocker = ViewBindings.findChildViewById(rootView, id);
      if (ivjocker == null) {
        break missingId;
      }

      id = R.id.tvActionNo;
      AppCompatTextView tvActionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNo == null) {
        break missingId;
      }

      id = R.id.tvActionYes;
      AppCompatTextView tvActionYes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionYes == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityDialogGameExitBinding((RelativeLayout) rootView, LinearBottom, ivjocker,
          tvActionNo, tvActionYes, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
