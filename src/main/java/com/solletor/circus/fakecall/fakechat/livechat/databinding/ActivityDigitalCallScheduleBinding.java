/*
 * Binds the call-scheduling screen's layout to typed, final view fields: a back icon, a start
 * control, five delay radio buttons in a group, and the ad and toolbar containers. Both inflate
 * methods end in bind, and a caller holding an inflated root can call bind directly. bind finds
 * every required child once, in a fixed order, and throws as soon as one is absent. The object
 * keeps references only to the views found at bind time, so it is valid only as long as that view
 * tree is.
 */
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

public final class ActivityDigitalCallScheduleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivStart;

  @NonNull
  public final RadioButton rd10Sec;

  @NonNull
  public final RadioButton rd1Min;

  @NonNull
  public final RadioButton rd30Sec;

  @NonNull
  public final RadioButton rd5Min;

  @NonNull
  public final RadioButton rdNow;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityDigitalCallScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull TextView ivStart,
      @NonNull RadioButton rd10Sec, @NonNull RadioButton rd1Min, @NonNull RadioButton rd30Sec,
      @NonNull RadioButton rd5Min, @NonNull RadioButton rdNow, @NonNull RadioGroup rgTime,
      @NonNull RelativeLayout rlNative, @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.rd10Sec = rd10Sec;
    this.rd1Min = rd1Min;
    this.rd30Sec = rd30Sec;
    this.rd5Min = rd5Min;
    this.rdNow = rdNow;
    this.rgTime = rgTime;
    this.rlNative = rlNative;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCallScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always false here because inflate would then return the parent, and bind must receive the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_digital_call_schedule, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCallScheduleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. For example,
    // if container, ivBack and ivStart are found but rd10Sec is not, id equals R.id.rd10Sec at the
    // break. Only the first missing view in this order is reported.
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

      id = R.id.iv_start;
      TextView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rd10Sec;
      RadioButton rd10Sec = ViewBindings.findChildViewById(rootView, id);
      if (rd10Sec == null) {
        break missingId;
      }

      id = R.id.rd1Min;
      RadioButton rd1Min = ViewBindings.findChildViewById(rootView, id);
      if (rd1Min == null) {
        break missingId;
      }

      id = R.id.rd30Sec;
      RadioButton rd30Sec = ViewBindings.findChildViewById(rootView, id);
      if (rd30Sec == null) {
        break missingId;
      }

      id = R.id.rd5Min;
      RadioButton rd5Min = ViewBindings.findChildViewById(rootView, id);
      if (rd5Min == null) {
        break missingId;
      }

      id = R.id.rdNow;
      RadioButton rdNow = ViewBindings.findChildViewById(rootView, id);
      if (rdNow == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, even though every child was found.
      return new ActivityDigitalCallScheduleBinding((RelativeLayout) rootView, container, ivBack,
          ivStart, rd10Sec, rd1Min, rd30Sec, rd5Min, rdNow, rgTime, rlNative, rlToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
