/*
 * Gives typed references to the six child views of the dialog_app_update layout and to its
 * FrameLayout root. inflate builds the layout and hands its root to bind. bind looks up each view
 * by id and builds the binding only when all of them are present, and otherwise throws with the
 * missing id's name.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * The layout root, filled by casting bind's argument, so that argument must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final ImageView milo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTittle;

  /**
   * Reached only from bind after every view has been found. The parameter order must match the new
   * call in bind.
   */
  private DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ImageView close, @NonNull ConstraintLayout contentLay, @NonNull ImageView milo,
      @NonNull TextView tvDescription, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.close = close;
    this.contentLay = contentLay;
    this.milo = milo;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than parent. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in this order: btn_update, close, contentLay, milo, tv_description,
   * tv_tittle. If both close and milo are absent, only close is reported.
   */
  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id btn_update maps to the field btnUpdate, and tv_tittle maps to tvTittle. Field names
      // do not decide which ids are searched.
      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLay;
      ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.milo;
      ImageView milo = ViewBindings.findChildViewById(rootView, id);
      if (milo == null) {
        break missingId;
      }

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

      // Four of the arguments share a type, so their order is checked only by position. A root
      // that is not a FrameLayout fails this cast.
      return new DialogAppUpdateBinding((FrameLayout) rootView, btnUpdate, close, contentLay, milo,
          tvDescription, tvTittle);
    }
    // Yields the full name, for example "com.belmevik.skool:id/close", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
