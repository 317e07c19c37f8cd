/*
 * Binds the dialog_rate_us layout, whose root is a LinearLayout, to one image view and two text
 * views. Inflation and binding follow one path: inflate creates the tree, bind checks the three
 * views and builds the instance, and getRoot returns the root. Any missing view ends in an
 * exception naming its id.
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

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final TextView tvActionNo;

  @NonNull
  public final TextView tvActionYes;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRateUs,
      @NonNull TextView tvActionNo, @NonNull TextView tvActionYes) {
    this.rootView = rootView;
    this.ivRateUs = ivRateUs;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the layout root, not the parent, is returned. Attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was missing.
    missingId: {
      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.tvActionNo;
      TextView tvActionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNo == null) {
        break missingId;
      }

      id = R.id.tvActionYes;
      TextView tvActionYes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogRateUsBinding((LinearLayout) rootView, ivRateUs, tvActionNo, tvActionYes);
    }
    // For example, a missing tvActionYes produces "Missing required view with ID: " followed by a
    // name of the form package:id/tvActionYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
