/*
 * Binds the intro_screen_one_instruction layout, whose FrameLayout root doubles as the
 * activityTest field, to twelve further views. These include two text buttons, two
 * ConstraintLayouts and four CardViews. Both inflate methods end in bind. bind first casts the
 * root into activityTest, then looks up the twelve children in order. It builds the instance only
 * when all twelve are present, and otherwise throws an exception naming the first missing id.
 * rootView and activityTest therefore always reference the same object.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class IntroScreenOneInstructionBinding implements ViewBinding {
  /**
   * Holds the same object as activityTest, because bind passes the root in both constructor
   * positions.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by lookup: bind fills it with the cast root. Its identity with getRoot's result
   * follows from that.
   */
  @NonNull
  public final FrameLayout activityTest;

  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView cvFifth;

  @NonNull
  public final CardView cvFourth;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final CardView cvThird;

  @NonNull
  public final TextView tvButWeWarn;

  @NonNull
  public final TextView tvDontBeShy;

  @NonNull
  public final TextView tvPleaseAgree;

  @NonNull
  public final TextView tvYourFriend;

  private IntroScreenOneInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityTest, @NonNull TextView btnIAgree, @NonNull TextView btnNext,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull CardView cvFifth, @NonNull CardView cvFourth, @NonNull CardView cvSecond,
      @NonNull CardView cvThird, @NonNull TextView tvButWeWarn, @NonNull TextView tvDontBeShy,
      @NonNull TextView tvPleaseAgree, @NonNull TextView tvYourFriend) {
    this.rootView = rootView;
    this.activityTest = activityTest;
    this.btnIAgree = btnIAgree;
    this.btnNext = btnNext;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.cvFifth = cvFifth;
    this.cvFourth = cvFourth;
    this.cvSecond = cvSecond;
    this.cvThird = cvThird;
    this.tvButWeWarn = tvButWeWarn;
    this.tvDontBeShy = tvDontBeShy;
    this.tvPleaseAgree = tvPleaseAgree;
    this.tvYourFriend = tvYourFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenOneInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenOneInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflater returns the layout's FrameLayout root.
    // Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.intro_screen_one_instruction, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenOneInstructionBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants and never the root itself, so the
    // root's own id cannot be found that way. The cast here also makes a non-FrameLayout root fail
    // with ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the activityTest view.
      FrameLayout activityTest = (FrameLayout) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the absent
      // view.
      id = R.id.btnIAgree;
      TextView btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // The cards are checked in the order fifth, fourth, second, third. If several are missing,
      // that order decides which one the exception reports.
      id = R.id.cvFifth;
      CardView cvFifth = ViewBindings.findChildViewById(rootView, id);
      if (cvFifth == null) {
        break missingId;
      }

      id = R.id.cvFourth;
      CardView cvFourth = ViewBindings.findChildViewById(rootView, id);
      if (cvFourth == null) {
        break missingId;
      }

      id = R.id.cvSecond;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.cvThird;
      CardView cvThird = ViewBindings.findChildViewById(rootView, id);
      if (cvThird == null) {
        break missingId;
      }

      id = R.id.tvButWeWarn;
      TextView tvButWeWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvButWeWarn == null) {
        break missingId;
      }

      id = R.id.tvDontBeShy;
      TextView tvDontBeShy = ViewBindings.findChildViewById(rootView, id);
      if (tvDontBeShy == null) {
        break missingId;
      }

      id = R.id.tvPleaseAgree;
      TextView tvPleaseAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseAgree == null) {
        break missingId;
      }

      id = R.id.tvYourFriend;
      TextView tvYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriend == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside activityTest, which is the same object,
      // so the constructor receives the root twice.
      return new IntroScreenOneInstructionBinding((FrameLayout) rootView, activityTest, btnIAgree,
          btnNext, constraintBottom, constraintTop, cvFifth, cvFourth, cvSecond, cvThird,
          tvButWeWarn, tvDontBeShy, tvPleaseAgree, tvYourFriend);
    }
    // For example, a missing cvThird produces "Missing required view with ID: " followed by a name
    // of the form package:id/cvThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
