/*
 * Binds the game_play_activity layout to nine typed views, including an EditText, a ListView and
 * an ImageButton, under a LinearLayout root. Callers obtain an instance either through inflate,
 * which creates the tree, or by passing an existing root to bind. bind looks each view up in a
 * fixed order, stops at the first one that is absent, and throws with its resource name. When all
 * nine are found, bind passes them to the private constructor. getRoot then returns the same root.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

/**
 * This class implements the binding class for each layout resource and makes accessing views easy.
 */
@SuppressWarnings("unused")
public final class GamePlayActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout botomL;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final ListView messagesView;

  @NonNull
  public final ImageButton sendBtn;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView tvCoins;

  private GamePlayActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout botomL, @NonNull EditText editTextChat, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutWallet, @NonNull ListView messagesView,
      @NonNull ImageButton sendBtn, @NonNull TextView textRemaining, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.adView = adView;
    this.botomL = botomL;
    this.editTextChat = editTextChat;
    this.ivBack = ivBack;
    this.layoutWallet = layoutWallet;
    this.messagesView = messagesView;
    this.sendBtn = sendBtn;
    this.textRemaining = textRemaining;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply, and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.game_play_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePlayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Lookup
    // order decides which absent view is reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The resource id is botom_l while the field is botomL. Renaming either side breaks this
      // lookup or every caller that uses the field.
      id = R.id.botom_l;
      LinearLayout botomL = ViewBindings.findChildViewById(rootView, id);
      if (botomL == null) {
        break missingId;
      }

      // The id editText_chat maps to the field editTextChat. The found view must be an EditText,
      // or the implicit cast throws ClassCastException.
      id = R.id.editText_chat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      // The id messages_view feeds the ListView field messagesView. A view of any other class
      // under this id fails the cast.
      id = R.id.messages_view;
      ListView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      // The id send_btn must resolve to an ImageButton for the assignment to succeed.
      id = R.id.send_btn;
      ImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.textRemaining;
      TextView textRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GamePlayActivityBinding((LinearLayout) rootView, adView, botomL, editTextChat,
          ivBack, layoutWallet, messagesView, sendBtn, textRemaining, tvCoins);
    }
    // For example, a missing send_btn yields a message ending in a name of the form
    // package:id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
