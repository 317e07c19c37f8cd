/*
 * Binds the dialog_sdk_progress layout, whose root is a RelativeLayout, to a text view and a
 * WhorlView from the app's own view package. inflate creates the tree and passes its root to bind,
 * which checks both views before constructing the instance. If either view is missing, bind throws
 * an exception naming its id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.WhorlView;

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class DialogSdkProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPleaseWait;

  /**
   * The type comes from the app's own view package. bind assigns the lookup result to this type,
   * so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final WhorlView whorlView;

  private DialogSdkProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPleaseWait, @NonNull WhorlView whorlView) {
    this.rootView = rootView;
    this.tvPleaseWait = tvPleaseWait;
    this.whorlView = whorlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_sdk_progress, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdkProgressBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run. If tvPleaseWait is missing, whorlView is never searched, and id names
    // tvPleaseWait.
    missingId: {
      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.whorlView;
      WhorlView whorlView = ViewBindings.findChildViewById(rootView, id);
      if (whorlView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogSdkProgressBinding((RelativeLayout) rootView, tvPleaseWait, whorlView);
    }
    // Reports the failed id as a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
