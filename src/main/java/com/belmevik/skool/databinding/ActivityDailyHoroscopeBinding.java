/*
 * Connects the inflated daily horoscope layout to typed fields: inflate builds the view tree from
 * R.layout.activity_daily_horoscope and hands its root to bind. bind looks up nine required
 * children by id and passes them to the private constructor. Callers read views through the public
 * final fields and show the tree through getRoot(). The fields are set once, and the object holds
 * no other state. bind throws as soon as one required id is absent, so a layout edit that drops or
 * renames one of these views fails at inflation rather than leaving a null field.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityDailyHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout aviConstraintLayoutBg;

  @NonNull
  public final LinearLayout coinBalance;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final TextView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final RecyclerView rvHoroscope;

  @NonNull
  public final TextView tvTitle;

  private ActivityDailyHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ConstraintLayout aviConstraintLayoutBg,
      @NonNull LinearLayout coinBalance, @NonNull TextView earnCoins, @NonNull TextView ivAppIcon,
      @NonNull AppCompatImageView ivBack, @NonNull TextView ivWallet,
      @NonNull RecyclerView rvHoroscope, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.aviConstraintLayoutBg = aviConstraintLayoutBg;
    this.coinBalance = coinBalance;
    this.earnCoins = earnCoins;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.rvHoroscope = rvHoroscope;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no params from a container, and the tree
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so parent is used only to build the root's layout
    // params and addView below does the attaching; bind then sees the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_daily_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that failed. The
    // checks run in this order, so with both ivBack and tvTitle absent the message names ivBack.
    missingId: {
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

      id = R.id.coinBalance;
      LinearLayout coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      TextView earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      TextView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rvHoroscope;
      RecyclerView rvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (rvHoroscope == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDailyHoroscopeBinding((ConstraintLayout) rootView, adView,
          aviConstraintLayoutBg, coinBalance, earnCoins, ivAppIcon, ivBack, ivWallet, rvHoroscope,
          tvTitle);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
