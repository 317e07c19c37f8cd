/*
 * Binds the game end pop-up layout, whose root is a LinearLayout. inflate builds the tree from
 * R.layout.activity_game_end_pop_up. bind looks up one image view and four text views by ID, then
 * hands them to the private constructor. Both inflate overloads end in bind, so a binding exists
 * only when all five views are present.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityGameEndPopUpBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivjocker;

  @NonNull
  public final TextView tvcoinsupdate;

  @NonNull
  public final TextView tvexit;

  @NonNull
  public final TextView tvobjectname;

  @NonNull
  public final TextView tvstartnewgame;

  /**
   * Private; the fields are filled once from the views that bind has already found.
   */
  private ActivityGameEndPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivjocker,
      @NonNull TextView tvcoinsupdate, @NonNull TextView tvexit, @NonNull TextView tvobjectname,
      @NonNull TextView tvstartnewgame) {
    this.rootView = rootView;
    this.ivjocker = ivjocker;
    this.tvcoinsupdate = tvcoinsupdate;
    this.tvexit = tvexit;
    this.tvobjectname = tvobjectname;
    this.tvstartnewgame = tvstartnewgame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent, which yields a detached root.
   */
  @NonNull
  public static ActivityGameEndPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityGameEndPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_end_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout, and all five IDs must resolve
   * beneath it.
   */
  @NonNull
  public static ActivityGameEndPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    // Checks run in field order, so if both tvexit and tvobjectname are absent, the reported ID is
    // tvexit.
    missingId: {
      id = R.id.ivjocker;
      ImageView ivjocker = ViewBindings.findChildViewById(rootView, id);
      if (ivjocker == null) {
        break missingId;
      }

      id = R.id.tvcoinsupdate;
      TextView tvcoinsupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvcoinsupdate == null) {
        break missingId;
      }

      id = R.id.tvexit;
      TextView tvexit = ViewBindings.findChildViewById(rootView, id);
      if (tvexit == null) {
        break missingId;
      }

      id = R.id.tvobjectname;
      TextView tvobjectname = ViewBindings.findChildViewById(rootView, id);
      if (tvobjectname == null) {
        break missingId;
      }

      id = R.id.tvstartnewgame;
      TextView tvstartnewgame = ViewBindings.findChildViewById(rootView, id);
      if (tvstartnewgame == null) {
        break missingId;
      }

      return new ActivityGameEndPopUpBinding((LinearLayout) rootView, ivjocker, tvcoinsupdate,
          tvexit, tvobjectname, tvstartnewgame);
    }
    // Maps the stored numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
