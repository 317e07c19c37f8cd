/*
 * Binds the activity_result_description layout, exposing its RelativeLayout root and one
 * RecyclerView. inflate inflates without attaching, adds the root to parent on request, then hands
 * it to bind. bind either finds the RecyclerView or throws a NullPointerException naming its ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityResultDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvresultdesc;

  private ActivityResultDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvresultdesc) {
    this.rootView = rootView;
    this.rvresultdesc = rvresultdesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view below means parent, when given,
    // shapes layout parameters, and it must be non-null if the flag is true.
    View root = inflater.inflate(R.layout.activity_result_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the labeled block has one exit path: a null RecyclerView breaks out to
    // the throw with id equal to R.id.rvresultdesc.
    missingId: {
      id = R.id.rvresultdesc;
      RecyclerView rvresultdesc = ViewBindings.findChildViewById(rootView, id);
      if (rvresultdesc == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a RelativeLayout, or ClassCastException is
      // thrown here.
      return new ActivityResultDescriptionBinding((RelativeLayout) rootView, rvresultdesc);
    }
    // getResourceName turns the stored ID into its full resource name so the exception states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
