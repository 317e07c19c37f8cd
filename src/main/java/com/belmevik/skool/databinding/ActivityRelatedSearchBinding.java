/*
 * Binds the activity_related_search layout, whose RelativeLayout root is the only view it exposes.
 * inflate inflates the layout, attaches it on request and passes it to bind. bind checks for null
 * and wraps the root.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevik.skool.R;

public final class ActivityRelatedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityRelatedSearchBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_related_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedSearchBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so this explicit check is the only thing that
    // rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRelatedSearchBinding((RelativeLayout) rootView);
  }
}
