/*
 * Holds typed references to the nine named child views of the activity_home layout, plus its
 * ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind; bind can also be called on a root inflated elsewhere. bind fetches the children in
 * declaration order and either returns a complete binding or throws for the first absent id, so a
 * returned instance never holds a null view.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callerDetails;

  @NonNull
  public final ImageView characterSelect;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView liveChat;

  @NonNull
  public final ImageView menu;

  /**
   * Bound from the id native_container; the field name is its camel-case form, so a layout search
   * for nativeContainer finds nothing.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RelativeLayout topG;

  @NonNull
  public final ImageView videoCall;

  @NonNull
  public final ImageView voiceCall;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callerDetails, @NonNull ImageView characterSelect,
      @NonNull ImageView chat, @NonNull ImageView liveChat, @NonNull ImageView menu,
      @NonNull FrameLayout nativeContainer, @NonNull RelativeLayout topG,
      @NonNull ImageView videoCall, @NonNull ImageView voiceCall) {
    this.rootView = rootView;
    this.callerDetails = callerDetails;
    this.characterSelect = characterSelect;
    this.chat = chat;
    this.liveChat = liveChat;
    this.menu = menu;
    this.nativeContainer = nativeContainer;
    this.topG = topG;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned rather than the parent; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Only this branch touches parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so the break leaves the failing id behind. If menu is
    // missing, the four earlier lookups succeed, id holds R.id.menu, and videoCall and voiceCall
    // are never searched.
    missingId: {
      id = R.id.callerDetails;
      ImageView callerDetails = ViewBindings.findChildViewById(rootView, id);
      if (callerDetails == null) {
        break missingId;
      }

      id = R.id.characterSelect;
      ImageView characterSelect = ViewBindings.findChildViewById(rootView, id);
      if (characterSelect == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.liveChat;
      ImageView liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.topG;
      RelativeLayout topG = ViewBindings.findChildViewById(rootView, id);
      if (topG == null) {
        break missingId;
      }

      id = R.id.videoCall;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voiceCall;
      ImageView voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      // Only reached when all nine views were found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, callerDetails, characterSelect,
          chat, liveChat, menu, nativeContainer, topG, videoCall, voiceCall);
    }
    // Turns the numeric id into its package:type/entry name, for example "<package>:id/menu", for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
