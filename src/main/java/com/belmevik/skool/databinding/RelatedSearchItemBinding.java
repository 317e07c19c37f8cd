/*
 * Wraps one related-search row so callers reach its question text without lookups of their own.
 * Each inflate passes its view on to bind, which checks for the required child before building the
 * binding; the one-argument inflate is the unattached case with no parent.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * Binds R.layout.related_search_item. Its single required child is tvQuestionName.
 */
public final class RelatedSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionName;

  private RelatedSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until a list attaches
    // the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned, not the parent. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.related_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the single throw below.
    missingId: {
      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new RelatedSearchItemBinding((ConstraintLayout) rootView, tvQuestionName);
    }
    // id still holds the ID that was looked up, so the message names it, e.g.
    // "com.belmevik.skool:id/tvQuestionName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
