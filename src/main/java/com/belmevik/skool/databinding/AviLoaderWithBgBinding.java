/*
 * Binds the avi_loader_with_bg layout, whose root is a CardView holding a ProgressBar and a
 * TextView, to typed fields. inflate builds the tree and calls bind. bind reuses the root as
 * aviCradViewBg, then looks up the ProgressBar and the TextView by id in that order, and throws
 * naming the first one absent.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class AviLoaderWithBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the cast root in bind, so it is never looked up and
   * never missing.
   */
  @NonNull
  public final CardView aviCradViewBg;

  @NonNull
  public final ProgressBar aviIndicatorBg;

  @NonNull
  public final TextView tvLoaderTextBg;

  private AviLoaderWithBgBinding(@NonNull CardView rootView, @NonNull CardView aviCradViewBg,
      @NonNull ProgressBar aviIndicatorBg, @NonNull TextView tvLoaderTextBg) {
    this.rootView = rootView;
    this.aviCradViewBg = aviCradViewBg;
    this.aviIndicatorBg = aviIndicatorBg;
    this.tvLoaderTextBg = tvLoaderTextBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AviLoaderWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AviLoaderWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.avi_loader_with_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AviLoaderWithBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a CardView.
      CardView aviCradViewBg = (CardView) rootView;

      id = R.id.aviIndicatorBg;
      ProgressBar aviIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (aviIndicatorBg == null) {
        break missingId;
      }

      id = R.id.tvLoaderTextBg;
      TextView tvLoaderTextBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderTextBg == null) {
        break missingId;
      }

      return new AviLoaderWithBgBinding((CardView) rootView, aviCradViewBg, aviIndicatorBg,
          tvLoaderTextBg);
    }
    // Example: if aviIndicatorBg is found but tvLoaderTextBg is not, id is R.id.tvLoaderTextBg
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
