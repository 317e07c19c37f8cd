/*
 * Binds the dialog_rating_play_store layout to four typed views under a LinearLayout root. Both
 * inflate overloads funnel into bind, which looks each view up in order and builds the instance
 * only when all four exist. Otherwise it throws an exception that names the first absent id.
 * getRoot returns the root that was passed to bind.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class DialogRatingPlayStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so bind requires the view with this id to be one. A view of another
   * class fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView tvActionNo;

  @NonNull
  public final TextView tvActionYes;

  @NonNull
  public final TextView tvDescription;

  private DialogRatingPlayStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull TextView tvActionNo, @NonNull TextView tvActionYes,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingPlayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingPlayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately so
    // that the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_rating_play_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingPlayStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: adView, tvActionNo, tvActionYes, then tvDescription. The first
    // one that is null stops the block, and id still names it.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogRatingPlayStoreBinding((LinearLayout) rootView, adView, tvActionNo,
          tvActionYes, tvDescription);
    }
    // Converts the failed id into a resource name of the form package:id/entry and raises it as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
