package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

/**
 * Every field is final and non-null, and instances come only from bind through the private
 * constructor.
 */
public final class ActivityDigitalChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout call;

  /**
   * The same object as rootView, so changing its background or visibility affects the whole
   * screen.
   */
  @NonNull
  public final RelativeLayout chatbackground;

  @NonNull
  public final ListView chatlist;

  @NonNull
  public final ImageView imCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RelativeLayout rlAdview;

  @NonNull
  public final RecyclerView rvMessges;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout videocall;

  private ActivityDigitalChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout call,
      @NonNull RelativeLayout chatbackground, @NonNull ListView chatlist, @NonNull ImageView imCall,
      @NonNull ImageView ivBack, @NonNull LinearLayout more, @NonNull RelativeLayout rlAdview,
      @NonNull RecyclerView rvMessges, @NonNull LinearLayout top, @NonNull TextView username,
      @NonNull LinearLayout videocall) {
    this.rootView = rootView;
    this.call = call;
    this.chatbackground = chatbackground;
    this.chatlist = chatlist;
    this.imCall = imCall;
    this.ivBack = ivBack;
    this.more = more;
    this.rlAdview = rlAdview;
    this.rvMessges = rvMessges;
    this.top = top;
    this.username = username;
    this.videocall = videocall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_digital_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example,
    // if call, chatlist and imCall are found but ivBack is null, id holds R.id.iv_back and the
    // exception names it.
    missingId: {
      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check and id is not changed. A
      // root that is not a RelativeLayout throws ClassCastException here, before any later view is
      // checked.
      RelativeLayout chatbackground = (RelativeLayout) rootView;

      id = R.id.chatlist;
      ListView chatlist = ViewBindings.findChildViewById(rootView, id);
      if (chatlist == null) {
        break missingId;
      }

      id = R.id.imCall;
      ImageView imCall = ViewBindings.findChildViewById(rootView, id);
      if (imCall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rl_adview;
      RelativeLayout rlAdview = ViewBindings.findChildViewById(rootView, id);
      if (rlAdview == null) {
        break missingId;
      }

      id = R.id.rv_messges;
      RecyclerView rvMessges = ViewBindings.findChildViewById(rootView, id);
      if (rvMessges == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.videocall;
      LinearLayout videocall = ViewBindings.findChildViewById(rootView, id);
      if (videocall == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is passed twice, once as rootView and
      // once as chatbackground.
      return new ActivityDigitalChatBinding((RelativeLayout) rootView, call, chatbackground,
          chatlist, imCall, ivBack, more, rlAdview, rvMessges, top, username, videocall);
    }
    // Turns the id into its resource name so the error message shows the layout id instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
