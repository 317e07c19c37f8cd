/*
 * Binds the bottom_sheet_consent_dialog_new layout to typed fields: a RelativeLayout holding two
 * buttons, an image, a LinearLayout, two nested RelativeLayouts, two TextViews and a WebView.
 * Callers either inflate a new tree, which is then passed to bind, or call bind on a tree they
 * already have. bind looks up all nine children by id, each one required. It builds the binding
 * only when every lookup succeeds, and otherwise throws naming the first id that failed.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class BottomSheetConsentDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * allow and deny are plain Buttons found by id; this class sets no listeners on them, so click
   * handling is attached by callers through these fields.
   */
  @NonNull
  public final Button allow;

  @NonNull
  public final Button deny;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llmaindialoglayout;

  @NonNull
  public final RelativeLayout rllearnDeatils;

  @NonNull
  public final RelativeLayout rlmore;

  @NonNull
  public final TextView tvTitleHeading;

  @NonNull
  public final TextView tvlearnmore;

  /**
   * Found by id like the others; this class does no WebView setup, such as loading content or
   * changing settings, and leaves that to callers.
   */
  @NonNull
  public final WebView webView;

  private BottomSheetConsentDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button allow, @NonNull Button deny, @NonNull ImageView iv,
      @NonNull LinearLayout llmaindialoglayout, @NonNull RelativeLayout rllearnDeatils,
      @NonNull RelativeLayout rlmore, @NonNull TextView tvTitleHeading,
      @NonNull TextView tvlearnmore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.allow = allow;
    this.deny = deny;
    this.iv = iv;
    this.llmaindialoglayout = llmaindialoglayout;
    this.rllearnDeatils = rllearnDeatils;
    this.rlmore = rlmore;
    this.tvTitleHeading = tvTitleHeading;
    this.tvlearnmore = tvlearnmore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root is added only below; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_consent_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several views are missing, only the first, counting from
    // allow, is reported.
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.deny;
      Button deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llmaindialoglayout;
      LinearLayout llmaindialoglayout = ViewBindings.findChildViewById(rootView, id);
      if (llmaindialoglayout == null) {
        break missingId;
      }

      // The resource id here is rllearn_deatils, with an underscore, while the field is
      // rllearnDeatils; a missing view reports the underscored name.
      id = R.id.rllearn_deatils;
      RelativeLayout rllearnDeatils = ViewBindings.findChildViewById(rootView, id);
      if (rllearnDeatils == null) {
        break missingId;
      }

      id = R.id.rlmore;
      RelativeLayout rlmore = ViewBindings.findChildViewById(rootView, id);
      if (rlmore == null) {
        break missingId;
      }

      id = R.id.tvTitleHeading;
      TextView tvTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeading == null) {
        break missingId;
      }

      id = R.id.tvlearnmore;
      TextView tvlearnmore = ViewBindings.findChildViewById(rootView, id);
      if (tvlearnmore == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new BottomSheetConsentDialogNewBinding((RelativeLayout) rootView, allow, deny, iv,
          llmaindialoglayout, rllearnDeatils, rlmore, tvTitleHeading, tvlearnmore, webView);
    }
    // Example: if allow, deny and iv are found but llmaindialoglayout is not, id is
    // R.id.llmaindialoglayout here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
