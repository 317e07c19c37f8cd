/*
 * View binding for one result row. Inflate builds the row from its layout and hands it to bind,
 * which looks up six children by id. Bind then either returns a holder of typed references or
 * throws, naming the first id it could not find. Callers reach the copy, like, dislike and share
 * icons and the two feedback boxes through the public final fields, and getRoot gives the row for
 * adding to a list.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * Binds R.layout.result_details_item_list. The four action icons and the two feedback boxes must
 * exist below a LinearLayout root.
 */
public final class ResultDetailsItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivcopy;

  @NonNull
  public final ImageView ivdislike;

  @NonNull
  public final ImageView ivlike;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final LinearLayout lldislikeno;

  @NonNull
  public final LinearLayout lllikeyes;

  /**
   * Only bind calls this constructor, and only once every reference has been found.
   */
  private ResultDetailsItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivcopy,
      @NonNull ImageView ivdislike, @NonNull ImageView ivlike, @NonNull ImageView ivshare,
      @NonNull LinearLayout lldislikeno, @NonNull LinearLayout lllikeyes) {
    this.rootView = rootView;
    this.ivcopy = ivcopy;
    this.ivdislike = ivdislike;
    this.ivlike = ivlike;
    this.ivshare = ivshare;
    this.lldislikeno = lldislikeno;
    this.lllikeyes = lllikeyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the root's XML are not resolved against any parent, and
    // the row is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned, not the parent. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.result_details_item_list, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so a missing child still throws after the row is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsItemListBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so a failure reports which child is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. With ivcopy, ivdislike and
      // ivlike's predecessors present but ivlike absent, id ends as R.id.ivlike and the message
      // names it.
      id = R.id.ivcopy;
      ImageView ivcopy = ViewBindings.findChildViewById(rootView, id);
      if (ivcopy == null) {
        break missingId;
      }

      id = R.id.ivdislike;
      ImageView ivdislike = ViewBindings.findChildViewById(rootView, id);
      if (ivdislike == null) {
        break missingId;
      }

      id = R.id.ivlike;
      ImageView ivlike = ViewBindings.findChildViewById(rootView, id);
      if (ivlike == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.lldislikeno;
      LinearLayout lldislikeno = ViewBindings.findChildViewById(rootView, id);
      if (lldislikeno == null) {
        break missingId;
      }

      id = R.id.lllikeyes;
      LinearLayout lllikeyes = ViewBindings.findChildViewById(rootView, id);
      if (lllikeyes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ResultDetailsItemListBinding((LinearLayout) rootView, ivcopy, ivdislike, ivlike,
          ivshare, lldislikeno, lllikeyes);
    }
    // getResourceName gives the full package:type/entry name of the id, so the
    // NullPointerException points at a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
