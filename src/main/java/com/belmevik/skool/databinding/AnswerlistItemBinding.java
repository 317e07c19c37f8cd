/*
 * Binds the answerlist_item layout, a RelativeLayout holding one required TextView, to a typed
 * field. inflate builds the tree and calls bind, which finds tvanswer by id, casts the root and
 * builds the binding. If tvanswer is absent, bind instead throws with the id's resource name.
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

public final class AnswerlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvanswer;

  private AnswerlistItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvanswer) {
    this.rootView = rootView;
    this.tvanswer = tvanswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the root is added below only when attachToParent is true; a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.answerlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerlistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvanswer;
      TextView tvanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvanswer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerlistItemBinding((RelativeLayout) rootView, tvanswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
