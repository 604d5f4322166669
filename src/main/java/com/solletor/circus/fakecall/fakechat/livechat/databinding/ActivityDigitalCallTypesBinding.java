package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

/**
 * Instances are immutable holders: the constructor is private and every field is final and
 * non-null.
 */
public final class ActivityDigitalCallTypesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final RadioButton rdFB;

  @NonNull
  public final RadioButton rdSys;

  @NonNull
  public final RadioButton rdVideo;

  @NonNull
  public final RadioButton rdVoice;

  @NonNull
  public final RadioButton rdWA;

  /**
   * This group and rgType are looked up separately from the radio buttons; bind does not check
   * which group each button sits in.
   */
  @NonNull
  public final RadioGroup rgCallFrom;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityDigitalCallTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull TextView ivNext,
      @NonNull RadioButton rdFB, @NonNull RadioButton rdSys, @NonNull RadioButton rdVideo,
      @NonNull RadioButton rdVoice, @NonNull RadioButton rdWA, @NonNull RadioGroup rgCallFrom,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout rlNative, @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rdFB = rdFB;
    this.rdSys = rdSys;
    this.rdVideo = rdVideo;
    this.rdVoice = rdVoice;
    this.rdWA = rdWA;
    this.rgCallFrom = rgCallFrom;
    this.rgType = rgType;
    this.rlNative = rlNative;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCallTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is left to add the returned root to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCallTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false so the inflater returns the layout root rather than the
    // parent; the parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.activity_digital_call_types, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCallTypesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id still naming the view that failed. For
    // example, if rdFB through rdVideo are found but rdVoice is null, id holds R.id.rdVoice and
    // the exception names it. Views later in the order are not checked at all.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rdFB;
      RadioButton rdFB = ViewBindings.findChildViewById(rootView, id);
      if (rdFB == null) {
        break missingId;
      }

      id = R.id.rdSys;
      RadioButton rdSys = ViewBindings.findChildViewById(rootView, id);
      if (rdSys == null) {
        break missingId;
      }

      id = R.id.rdVideo;
      RadioButton rdVideo = ViewBindings.findChildViewById(rootView, id);
      if (rdVideo == null) {
        break missingId;
      }

      id = R.id.rdVoice;
      RadioButton rdVoice = ViewBindings.findChildViewById(rootView, id);
      if (rdVoice == null) {
        break missingId;
      }

      id = R.id.rdWA;
      RadioButton rdWA = ViewBindings.findChildViewById(rootView, id);
      if (rdWA == null) {
        break missingId;
      }

      id = R.id.rg_call_from;
      RadioGroup rgCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (rgCallFrom == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new ActivityDigitalCallTypesBinding((RelativeLayout) rootView, container, ivBack,
          ivNext, rdFB, rdSys, rdVideo, rdVoice, rdWA, rgCallFrom, rgType, rlNative, rlToolbar);
    }
    // Converts the id to its resource name so the message is readable; getResourceName throws its
    // own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
