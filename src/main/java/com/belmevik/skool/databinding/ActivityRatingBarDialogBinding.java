/*
 * Binds the activity_rating_bar_dialog layout, whose root is a RelativeLayout. It holds ten child
 * references: a ConstraintLayout, three TextViews, an EditText, a FrameLayout, an ImageView, a
 * RatingBar, a ShimmerFrameLayout and one more TextView. inflate inflates the layout without
 * attaching, optionally adds it to the parent, then calls bind. bind resolves the ten IDs in field
 * order and either builds the binding or throws naming the first ID not found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevik.skool.R;

public final class ActivityRatingBarDialogBinding implements ViewBinding {
  /**
   * getRoot below narrows its return type to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final TextView btnrateus;

  @NonNull
  public final TextView btnsubmit;

  @NonNull
  public final EditText etratingtext;

  @NonNull
  public final FrameLayout flmain;

  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * ShimmerFrameLayout comes from the Shimmer library; the layout must declare that exact class
   * under this ID, or the typed assignment in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvshowtext;

  @NonNull
  public final TextView tvwhatwentwrong;

  private ActivityRatingBarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull TextView btnrateus,
      @NonNull TextView btnsubmit, @NonNull EditText etratingtext, @NonNull FrameLayout flmain,
      @NonNull ImageView ivclose, @NonNull RatingBar ratingbar,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView tvshowtext,
      @NonNull TextView tvwhatwentwrong) {
    this.rootView = rootView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.btnrateus = btnrateus;
    this.btnsubmit = btnsubmit;
    this.etratingtext = etratingtext;
    this.flmain = flmain;
    this.ivclose = ivclose;
    this.ratingbar = ratingbar;
    this.shimmerContainer = shimmerContainer;
    this.tvshowtext = tvshowtext;
    this.tvwhatwentwrong = tvwhatwentwrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate uses parent only for layout parameters; attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.activity_rating_bar_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBarDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null jumps past the return to the throw at the end of the block,
    // with id still set to the failed ID.
    missingId: {
      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.btnrateus;
      TextView btnrateus = ViewBindings.findChildViewById(rootView, id);
      if (btnrateus == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      TextView btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      // The EditText lookup follows the same pattern; for example, if etratingtext is missing, the
      // three lookups before it pass and the message names R.id.etratingtext.
      id = R.id.etratingtext;
      EditText etratingtext = ViewBindings.findChildViewById(rootView, id);
      if (etratingtext == null) {
        break missingId;
      }

      id = R.id.flmain;
      FrameLayout flmain = ViewBindings.findChildViewById(rootView, id);
      if (flmain == null) {
        break missingId;
      }

      id = R.id.ivclose;
      ImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tvshowtext;
      TextView tvshowtext = ViewBindings.findChildViewById(rootView, id);
      if (tvshowtext == null) {
        break missingId;
      }

      id = R.id.tvwhatwentwrong;
      TextView tvwhatwentwrong = ViewBindings.findChildViewById(rootView, id);
      if (tvwhatwentwrong == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout without a check, so a layout with a different root type
      // throws ClassCastException here, after all ten children are found.
      return new ActivityRatingBarDialogBinding((RelativeLayout) rootView, aviConstraintLayoutBg,
          btnrateus, btnsubmit, etratingtext, flmain, ivclose, ratingbar, shimmerContainer,
          tvshowtext, tvwhatwentwrong);
    }
    // getResourceName turns the stored ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so no binding is ever returned with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
