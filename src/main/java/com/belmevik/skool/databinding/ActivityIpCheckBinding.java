/*
 * Binds the IP check layout to typed fields. inflate builds the tree from
 * R.layout.activity_ip_check and passes its root to bind. Under the RelativeLayout root, bind
 * finds two image views, one LinearLayout and three text views by ID, and passes them to the
 * private constructor. A binding is created only when all six lookups succeed; otherwise bind
 * throws, naming the first missing ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityIpCheckBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIpInsta;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final TextView tvTeamSupport;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  /**
   * Private; reached only from bind, with six non-null views.
   */
  private ActivityIpCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIpInsta,
      @NonNull ImageView ivOne, @NonNull LinearLayout llone, @NonNull TextView tvTeamSupport,
      @NonNull TextView tvone, @NonNull TextView tvtwo) {
    this.rootView = rootView;
    this.ivIpInsta = ivIpInsta;
    this.ivOne = ivOne;
    this.llone = llone;
    this.tvTeamSupport = tvTeamSupport;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the addView that follows
    // does any attaching.
    View root = inflater.inflate(R.layout.activity_ip_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all six IDs beneath it. Otherwise a
   * ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static ActivityIpCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Resource IDs such as iv_ip_insta and tv_team_support map to the camelCase fields ivIpInsta
      // and tvTeamSupport.
      id = R.id.iv_ip_insta;
      ImageView ivIpInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivIpInsta == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.tv_team_support;
      TextView tvTeamSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSupport == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvtwo;
      TextView tvtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvtwo == null) {
        break missingId;
      }

      return new ActivityIpCheckBinding((RelativeLayout) rootView, ivIpInsta, ivOne, llone,
          tvTeamSupport, tvone, tvtwo);
    }
    // For example, if the lookups succeed until tvone fails, id holds R.id.tvone and the message
    // ends with "com.belmevik.skool:id/tvone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
