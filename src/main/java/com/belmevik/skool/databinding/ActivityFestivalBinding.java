/*
 * Binds the views of the festival layout. inflate builds the view tree from
 * R.layout.activity_festival and passes its root to bind. bind looks up seventeen child views by
 * ID and hands them, with the root, to the private constructor, so every public field is set once
 * and is never null. A caller can inflate a new tree or bind one that already exists; either way
 * construction goes through bind, which throws if any listed ID is absent. getRoot returns the
 * same root that was passed to bind, typed as RelativeLayout.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityFestivalBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is the child that bind found under the root by the matching ID.
   * None can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ConstraintLayout clheader;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final CardView cvresultdesc;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFestivalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ConstraintLayout aviConstraintLayoutBg, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout categoryLayout, @NonNull ConstraintLayout clheader,
      @NonNull LinearLayout coinBalance, @NonNull CardView cvresultdesc,
      @NonNull TextView earnCoins, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView ivWallet, @NonNull ImageView ivshare,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvCategory, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.bottomLayout = bottomLayout;
    this.categoryLayout = categoryLayout;
    this.clheader = clheader;
    this.coinBalance = coinBalance;
    this.cvresultdesc = cvresultdesc;
    this.earnCoins = earnCoins;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWallet = ivWallet;
    this.ivshare = ivshare;
    this.rvCategory = rvCategory;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The return type narrows the ViewBinding contract to RelativeLayout, so callers can use
   * layout-specific methods without a cast. This is the view to pass to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater builds layout parameters from it
    // but leaves attaching to the check below. The root is then bound whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all seventeen IDs beneath it. Otherwise the cast
   * throws ClassCastException, or a missing ID throws NullPointerException.
   */
  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the ID that failed.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.aviConstraintLayoutBg;
      ConstraintLayout aviConstraintLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (aviConstraintLayoutBg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.clheader;
      ConstraintLayout clheader = ViewBindings.findChildViewById(rootView, id);
      if (clheader == null) {
        break missingId;
      }

      id = R.id.coinBalance;
      LinearLayout coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.cvresultdesc;
      CardView cvresultdesc = ViewBindings.findChildViewById(rootView, id);
      if (cvresultdesc == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityFestivalBinding((RelativeLayout) rootView, adView, aviConstraintLayoutBg,
          bottomLayout, categoryLayout, clheader, coinBalance, cvresultdesc, earnCoins, ivBack,
          ivLeft, ivRight, ivWallet, ivshare, rvCategory, tvCategory, tvTitle, webView);
    }
    // Turns the failing numeric ID into its resource name. For example, if adView through
    // categoryLayout are found but clheader is not, id is R.id.clheader and the message ends with
    // "com.belmevik.skool:id/clheader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
