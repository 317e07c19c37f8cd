/*
 * Binds R.layout.adapter_category_row: bind finds two required children, ivCategory and
 * tvCategory, beneath the ConstraintLayout root. It also stores that root publicly as rootLayout.
 * inflate only builds the tree and delegates to bind. A missing child ends binding with a
 * NullPointerException naming it.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class AdapterCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * Same object as the private rootView. It is taken from the root, not found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCategory;

  private AdapterCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategory, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.rootLayout = rootLayout;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the row's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // Casts instead of searching, so a non-ConstraintLayout root fails here with a
      // ClassCastException, and this step cannot reach the missing-ID path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both the first and third arguments are the root, so getRoot and rootLayout return one
      // view.
      return new AdapterCategoryRowBinding((ConstraintLayout) rootView, ivCategory, rootLayout,
          tvCategory);
    }
    // id holds whichever of the two child IDs was last assigned before the break, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
