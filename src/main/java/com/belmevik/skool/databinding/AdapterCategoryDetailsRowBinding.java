/*
 * Binds R.layout.adapter_category_details_row, one row view for list use. inflate builds the row
 * and bind finds three required children beneath its ConstraintLayout root. The root is also
 * exposed publicly as root, so getRoot and that field return the same object. A missing child ID
 * ends binding with a NullPointerException naming it.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class AdapterCategoryDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvTrending;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Same object as rootView; bind assigns it from the root itself instead of searching.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvQuestionName;

  private AdapterCategoryDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTrending, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout root, @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.cvTrending = cvTrending;
    this.ivSearch = ivSearch;
    this.root = root;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the parent with attachToParent false gives correct LayoutParams
    // without adding the row, leaving the adding to the list.
    View root = inflater.inflate(R.layout.adapter_category_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cvTrending, ivSearch, then tvQuestionName, and the first one missing is the
      // one reported.
      id = R.id.cvTrending;
      MaterialCardView cvTrending = ViewBindings.findChildViewById(rootView, id);
      if (cvTrending == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Not searched: it is the root cast to ConstraintLayout, so it cannot send control to the
      // missing-ID path, and id is not updated here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // rootView and root receive the same view, so the two references always agree.
      return new AdapterCategoryDetailsRowBinding((ConstraintLayout) rootView, cvTrending, ivSearch,
          root, tvQuestionName);
    }
    // Reached only through a break. It reports the resource name of the last ID assigned before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
