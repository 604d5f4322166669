/*
 * Binds the activity_agrement layout. inflate builds the view tree without attaching it and may
 * then add it to a parent, after which bind looks up the nine required child views by id. If any
 * lookup fails, bind throws a NullPointerException that names the first missing id. Otherwise it
 * returns an object that exposes the nine views and the ConstraintLayout root as fields.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

/**
 * Each view is found once at bind time, so callers reach it through a field instead of calling
 * findViewById again.
 */
public final class ActivityAgrementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aTop;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton agreeBtn;

  @NonNull
  public final CheckBox agreedChkbox;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout nativeAd;

  @NonNull
  public final TextView privacyTv;

  /**
   * This is private, so instances come only from bind, which has already checked that every view
   * is present.
   */
  private ActivityAgrementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTop,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton agreeBtn,
      @NonNull CheckBox agreedChkbox, @NonNull TextView agreementTv, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout nativeAd, @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.aTop = aTop;
    this.adViewContainer = adViewContainer;
    this.agreeBtn = agreeBtn;
    this.agreedChkbox = agreedChkbox;
    this.agreementTv = agreementTv;
    this.llAgree = llAgree;
    this.llOne = llOne;
    this.nativeAd = nativeAd;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root for bind, rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_agrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and each failure breaks out to the error path below, skipping
    // the constructor, so only the first missing id is reported.
    missingId: {
      id = R.id.aTop;
      TextView aTop = ViewBindings.findChildViewById(rootView, id);
      if (aTop == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      AppCompatButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreedChkbox;
      CheckBox agreedChkbox = ViewBindings.findChildViewById(rootView, id);
      if (agreedChkbox == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.native_ad;
      RelativeLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      // This runs only once all nine lookups have succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityAgrementBinding((ConstraintLayout) rootView, aTop, adViewContainer,
          agreeBtn, agreedChkbox, agreementTv, llAgree, llOne, nativeAd, privacyTv);
    }
    // getResourceName turns the int id into its package:id/name form, for example ending in
    // id/agreeBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
