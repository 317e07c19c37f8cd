/*
 * Gives typed references to the 15 child views of the dialog_insuficient_coin layout and to its
 * ConstraintLayout root. Both inflate overloads create the layout from
 * R.layout.dialog_insuficient_coin and pass the root to bind. bind finds each view by id, in field
 * order, and builds the binding only when none is missing. On the first missing view it throws a
 * NullPointerException that names that id. The references are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class DialogInsuficientCoinBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. bind casts its argument to fill it, so
   * the argument must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView cvMainDialog;

  /**
   * A FrameLayout found inside the tree, separate from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivclose;

  @NonNull
  public final AppCompatImageView ivicon;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ConstraintLayout rlwatchnow;

  /**
   * The three header TextViews are checked in the order one, three, two, following their field
   * order rather than their numbering.
   */
  @NonNull
  public final TextView tvHeaderone;

  @NonNull
  public final TextView tvHeaderthree;

  @NonNull
  public final TextView tvHeadertwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvaddmilocoins;

  @NonNull
  public final TextView tvwatchnow;

  /**
   * Private and reached only from bind once all 15 lookups have succeeded. Its parameter order
   * must match the argument list in bind.
   */
  private DialogInsuficientCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull ConstraintLayout constraintTop,
      @NonNull CardView cvMainDialog, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivclose, @NonNull AppCompatImageView ivicon,
      @NonNull LinearLayout llCoins, @NonNull LinearLayout llDescription,
      @NonNull ConstraintLayout rlwatchnow, @NonNull TextView tvHeaderone,
      @NonNull TextView tvHeaderthree, @NonNull TextView tvHeadertwo, @NonNull TextView tvTitle,
      @NonNull TextView tvaddmilocoins, @NonNull TextView tvwatchnow) {
    this.rootView = rootView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.constraintTop = constraintTop;
    this.cvMainDialog = cvMainDialog;
    this.frame = frame;
    this.ivclose = ivclose;
    this.ivicon = ivicon;
    this.llCoins = llCoins;
    this.llDescription = llDescription;
    this.rlwatchnow = rlwatchnow;
    this.tvHeaderone = tvHeaderone;
    this.tvHeaderthree = tvHeaderthree;
    this.tvHeadertwo = tvHeadertwo;
    this.tvTitle = tvTitle;
    this.tvaddmilocoins = tvaddmilocoins;
    this.tvwatchnow = tvwatchnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuficientCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuficientCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root, while a given parent
    // still supplies layout params. If attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_insuficient_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any addView, so the binding wraps the view that is now inside parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups follow field order, so if both ivclose
   * and tvTitle are missing, the message names only ivclose.
   */
  @NonNull
  public static DialogInsuficientCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The only successful exit is the return inside this block. Falling out of it means a break
    // fired with id set to the view not found.
    missingId: {
      // id is set before each lookup so that it still identifies the failing view after the break.
      id = R.id.aviConstraintLayoutBg;
      // The generic result of findChildViewById is cast to the local's type at this assignment, so
      // a view of the wrong class throws ClassCastException here instead of giving null.
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.cvMainDialog;
      CardView cvMainDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvMainDialog == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivclose;
      AppCompatImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.ivicon;
      AppCompatImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.rlwatchnow;
      ConstraintLayout rlwatchnow = ViewBindings.findChildViewById(rootView, id);
      if (rlwatchnow == null) {
        break missingId;
      }

      id = R.id.tvHeaderone;
      TextView tvHeaderone = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderone == null) {
        break missingId;
      }

      id = R.id.tvHeaderthree;
      TextView tvHeaderthree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderthree == null) {
        break missingId;
      }

      id = R.id.tvHeadertwo;
      TextView tvHeadertwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadertwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvaddmilocoins;
      TextView tvaddmilocoins = ViewBindings.findChildViewById(rootView, id);
      if (tvaddmilocoins == null) {
        break missingId;
      }

      id = R.id.tvwatchnow;
      TextView tvwatchnow = ViewBindings.findChildViewById(rootView, id);
      if (tvwatchnow == null) {
        break missingId;
      }

      // All 15 views are non-null here. The six TextViews at the end are ordered only by position,
      // so swapping two of them still compiles but binds the wrong views. A root that is not a
      // ConstraintLayout fails the cast.
      return new DialogInsuficientCoinBinding((ConstraintLayout) rootView, aviConstraintLayoutBg,
          constraintTop, cvMainDialog, frame, ivclose, ivicon, llCoins, llDescription, rlwatchnow,
          tvHeaderone, tvHeaderthree, tvHeadertwo, tvTitle, tvaddmilocoins, tvwatchnow);
    }
    // getResourceName yields the full name, for example "com.belmevik.skool:id/frame", so the
    // message names the view. bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the full resource
    // name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
