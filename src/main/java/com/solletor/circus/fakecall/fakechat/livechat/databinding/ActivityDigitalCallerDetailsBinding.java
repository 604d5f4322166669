package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null, and the private constructor lets only bind create
 * instances.
 */
public final class ActivityDigitalCallerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout must start with that
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final EditText editEnterContact;

  @NonNull
  public final EditText editEnterName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the third-party CircleImageView, so the layout element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivCircular;

  @NonNull
  public final AppCompatButton ivSave;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RelativeLayout nativeAd;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RelativeLayout relDetail;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup and callers get no
   * type-specific methods.
   */
  @NonNull
  public final View view;

  private ActivityDigitalCallerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull EditText editEnterContact,
      @NonNull EditText editEnterName, @NonNull ImageView ivBack, @NonNull CircleImageView ivCircular,
      @NonNull AppCompatButton ivSave, @NonNull LinearLayout llOptions,
      @NonNull RelativeLayout nativeAd, @NonNull FrameLayout nativeContainer,
      @NonNull RelativeLayout relDetail, @NonNull View view) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.editEnterContact = editEnterContact;
    this.editEnterName = editEnterName;
    this.ivBack = ivBack;
    this.ivCircular = ivCircular;
    this.ivSave = ivSave;
    this.llOptions = llOptions;
    this.nativeAd = nativeAd;
    this.nativeContainer = nativeContainer;
    this.relDetail = relDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCallerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCallerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never attached by the inflater; this keeps the
    // return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_digital_caller_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCallerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Leaving this block early means a lookup failed, and id is left at that view's id. For
    // example, if actionBar, both edit fields and ivBack are found but ivCircular is not, id
    // equals R.id.iv_circular when the exception is built.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.edit_enter_contact;
      EditText editEnterContact = ViewBindings.findChildViewById(rootView, id);
      if (editEnterContact == null) {
        break missingId;
      }

      id = R.id.edit_enter_name;
      EditText editEnterName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_circular;
      CircleImageView ivCircular = ViewBindings.findChildViewById(rootView, id);
      if (ivCircular == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatButton ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.native_ad;
      RelativeLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.relDetail;
      RelativeLayout relDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDetail == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup is generic, so asking for View accepts whatever widget the layout holds under
      // R.id.view.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityDigitalCallerDetailsBinding((RelativeLayout) rootView, actionBar,
          editEnterContact, editEnterName, ivBack, ivCircular, ivSave, llOptions, nativeAd,
          nativeContainer, relDetail, view);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view as
    // it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
