/*
 * Binds the views of R.layout.activity_setting to typed final fields so callers can use them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up 14 child IDs beneath that root, casts the root to ConstraintLayout and hands
 * everything to the private constructor. The instance keeps no other state: every field is fixed
 * at construction, and getRoot always returns the same root. If any ID is absent, binding stops
 * with a NullPointerException that names that ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

@SuppressWarnings("all")
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final RelativeLayout rlinvitefrnds;

  @NonNull
  public final RelativeLayout rlmusic;

  @NonNull
  public final RelativeLayout rlprivacypolicy;

  @NonNull
  public final RelativeLayout rlrateus;

  @NonNull
  public final RelativeLayout rlsound;

  @NonNull
  public final RelativeLayout rltermsofuse;

  @NonNull
  public final SwitchCompat switchMusic;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final ConstraintLayout transparent;

  @NonNull
  public final TextView tvManageYourDataText;

  @NonNull
  public final TextView tvappversion;

  @NonNull
  public final TextView tvmusic;

  @NonNull
  public final TextView tvsound;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores each reference without further checks.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull RelativeLayout rlinvitefrnds,
      @NonNull RelativeLayout rlmusic, @NonNull RelativeLayout rlprivacypolicy,
      @NonNull RelativeLayout rlrateus, @NonNull RelativeLayout rlsound,
      @NonNull RelativeLayout rltermsofuse, @NonNull SwitchCompat switchMusic,
      @NonNull SwitchCompat switchSound, @NonNull ConstraintLayout transparent,
      @NonNull TextView tvManageYourDataText, @NonNull TextView tvappversion,
      @NonNull TextView tvmusic, @NonNull TextView tvsound) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.rlinvitefrnds = rlinvitefrnds;
    this.rlmusic = rlmusic;
    this.rlprivacypolicy = rlprivacypolicy;
    this.rlrateus = rlrateus;
    this.rlsound = rlsound;
    this.rltermsofuse = rltermsofuse;
    this.switchMusic = switchMusic;
    this.switchSound = switchSound;
    this.transparent = transparent;
    this.tvManageYourDataText = tvManageYourDataText;
    this.tvappversion = tvappversion;
    this.tvmusic = tvmusic;
    this.tvsound = tvsound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no LayoutParams generated by a
    // parent; the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the parent only supplies
    // matching LayoutParams. With true, the inflater would return the parent rather than the
    // layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labelled block: a lookup that returns null breaks out to the error path below. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.rlinvitefrnds;
      RelativeLayout rlinvitefrnds = ViewBindings.findChildViewById(rootView, id);
      if (rlinvitefrnds == null) {
        break missingId;
      }

      id = R.id.rlmusic;
      RelativeLayout rlmusic = ViewBindings.findChildViewById(rootView, id);
      if (rlmusic == null) {
        break missingId;
      }

      id = R.id.rlprivacypolicy;
      RelativeLayout rlprivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlprivacypolicy == null) {
        break missingId;
      }

      id = R.id.rlrateus;
      RelativeLayout rlrateus = ViewBindings.findChildViewById(rootView, id);
      if (rlrateus == null) {
        break missingId;
      }

      id = R.id.rlsound;
      RelativeLayout rlsound = ViewBindings.findChildViewById(rootView, id);
      if (rlsound == null) {
        break missingId;
      }

      id = R.id.rltermsofuse;
      RelativeLayout rltermsofuse = ViewBindings.findChildViewById(rootView, id);
      if (rltermsofuse == null) {
        break missingId;
      }

      id = R.id.switchMusic;
      SwitchCompat switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.transparent;
      ConstraintLayout transparent = ViewBindings.findChildViewById(rootView, id);
      if (transparent == null) {
        break missingId;
      }

      id = R.id.tvManageYourDataText;
      TextView tvManageYourDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvManageYourDataText == null) {
        break missingId;
      }

      id = R.id.tvappversion;
      TextView tvappversion = ViewBindings.findChildViewById(rootView, id);
      if (tvappversion == null) {
        break missingId;
      }

      id = R.id.tvmusic;
      TextView tvmusic = ViewBindings.findChildViewById(rootView, id);
      if (tvmusic == null) {
        break missingId;
      }

      id = R.id.tvsound;
      TextView tvsound = ViewBindings.findChildViewById(rootView, id);
      if (tvsound == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, constraintMain,
          rlinvitefrnds, rlmusic, rlprivacypolicy, rlrateus, rlsound, rltermsofuse, switchMusic,
          switchSound, transparent, tvManageYourDataText, tvappversion, tvmusic, tvsound);
    }
    // Reached only through a break. It turns the numeric ID into its package:type/entry name, such
    // as com.belmevik.skool:id/rlmusic, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
