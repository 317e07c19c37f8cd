/*
 * Wraps the dialog_loader_fetch_answers layout so callers reach its eight views through final
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks the views up in a fixed
 * order and builds an instance only when every one is found. If any is absent, it throws an
 * exception that names the first missing id. An instance holds no other state, and getRoot returns
 * the same root that was bound.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class DialogLoaderFetchAnswersBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose FrameLayout return type matches the cast
   * applied to the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTimer;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final AppCompatImageView ivMilo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFetchingYourAnswer;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvYourAnswerWillBe;

  /**
   * Private so that instances come only from bind, after every view has been checked to be
   * non-null.
   */
  private DialogLoaderFetchAnswersBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTimer, @NonNull ConstraintLayout cvMain,
      @NonNull AppCompatImageView ivMilo, @NonNull ProgressBar progressbar,
      @NonNull TextView tvCancel, @NonNull TextView tvFetchingYourAnswer,
      @NonNull TextView tvTimeCount, @NonNull TextView tvYourAnswerWillBe) {
    this.rootView = rootView;
    this.constraintTimer = constraintTimer;
    this.cvMain = cvMain;
    this.ivMilo = ivMilo;
    this.progressbar = progressbar;
    this.tvCancel = tvCancel;
    this.tvFetchingYourAnswer = tvFetchingYourAnswer;
    this.tvTimeCount = tvTimeCount;
    this.tvYourAnswerWillBe = tvYourAnswerWillBe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderFetchAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderFetchAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. Attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_loader_fetch_answers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderFetchAnswersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it. id is
    // set before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.constraintTimer;
      ConstraintLayout constraintTimer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTimer == null) {
        break missingId;
      }

      id = R.id.cvMain;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivMilo;
      AppCompatImageView ivMilo = ViewBindings.findChildViewById(rootView, id);
      if (ivMilo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFetchingYourAnswer;
      TextView tvFetchingYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchingYourAnswer == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tvYourAnswerWillBe;
      TextView tvYourAnswerWillBe = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswerWillBe == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new DialogLoaderFetchAnswersBinding((FrameLayout) rootView, constraintTimer, cvMain,
          ivMilo, progressbar, tvCancel, tvFetchingYourAnswer, tvTimeCount, tvYourAnswerWillBe);
    }
    // Turns the failed id into its resource name. For example, if ivMilo is absent, the message is
    // "Missing required view with ID: " followed by a name of the form package:id/ivMilo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
