/*
 * Binds R.layout.adapter_daily_horoscope, whose root element is a MaterialCardView rather than a
 * ConstraintLayout. bind finds two required children, ivCategory and tvCategoryName, beneath that
 * card and passes them, with the cast root, to the private constructor. inflate only builds the
 * tree first. A missing child ends binding with a NullPointerException naming its ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class AdapterDailyHoroscopeBinding implements ViewBinding {
  /**
   * Held as a MaterialCardView, so getRoot can return the card type and callers can use card
   * methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  private AdapterDailyHoroscopeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself; when a parent is given, it only supplies
    // LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.adapter_daily_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCategory is searched first, so if both children are missing, its ID is the one reported.
      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other type
      // throws a ClassCastException here.
      return new AdapterDailyHoroscopeBinding((MaterialCardView) rootView, ivCategory,
          tvCategoryName);
    }
    // Entered only after a break; it converts the missing ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
