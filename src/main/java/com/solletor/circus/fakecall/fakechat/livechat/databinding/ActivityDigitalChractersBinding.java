package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

/**
 * Immutable holder: the constructor is private, and every field is assigned once and never null.
 */
public final class ActivityDigitalChractersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout must start with that
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivChar1 through ivChar6 are separate fields rather than a collection, so code handling all six
   * must name each one.
   */
  @NonNull
  public final ImageView ivChar1;

  @NonNull
  public final ImageView ivChar2;

  @NonNull
  public final ImageView ivChar3;

  @NonNull
  public final ImageView ivChar4;

  @NonNull
  public final ImageView ivChar5;

  @NonNull
  public final ImageView ivChar6;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityDigitalChractersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivChar1,
      @NonNull ImageView ivChar2, @NonNull ImageView ivChar3, @NonNull ImageView ivChar4,
      @NonNull ImageView ivChar5, @NonNull ImageView ivChar6, @NonNull RelativeLayout rlNative,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivChar1 = ivChar1;
    this.ivChar2 = ivChar2;
    this.ivChar3 = ivChar3;
    this.ivChar4 = ivChar4;
    this.ivChar5 = ivChar5;
    this.ivChar6 = ivChar6;
    this.rlNative = rlNative;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalChractersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalChractersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_digital_chracters, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalChractersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id holding that view's id. For example, if the
    // images up to ivChar3 are found but ivChar4 is not, id equals R.id.iv_char4 and the exception
    // names it.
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

      id = R.id.iv_char1;
      ImageView ivChar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar1 == null) {
        break missingId;
      }

      id = R.id.iv_char2;
      ImageView ivChar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar2 == null) {
        break missingId;
      }

      id = R.id.iv_char3;
      ImageView ivChar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar3 == null) {
        break missingId;
      }

      id = R.id.iv_char4;
      ImageView ivChar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar4 == null) {
        break missingId;
      }

      id = R.id.iv_char5;
      ImageView ivChar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar5 == null) {
        break missingId;
      }

      id = R.id.iv_char6;
      ImageView ivChar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChar6 == null) {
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

      // Reached only when all ten lookups succeeded. A root that is not a RelativeLayout still
      // throws ClassCastException here.
      return new ActivityDigitalChractersBinding((RelativeLayout) rootView, container, ivBack,
          ivChar1, ivChar2, ivChar3, ivChar4, ivChar5, ivChar6, rlNative, rlToolbar);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
