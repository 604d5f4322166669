/*
 * Holds typed references to twelve child views of the activity_lang_selection layout and its
 * ConstraintLayout root. These include four radio buttons with their RadioGroup, a select button,
 * and containers for a Facebook Audience Network native ad and a Material card. inflate builds the
 * layout and passes its root to bind, which looks up the children in a fixed order. bind either
 * returns a binding with all twelve set or throws for the first missing id. The binding only
 * locates views; it checks no buttons and loads no ads.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLangSelectionBinding implements ViewBinding {
  /**
   * Layout root; bind casts to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * arbi, eng, fren and span are held as separate fields next to radioGroup; this class does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton arbi;

  @NonNull
  public final RadioButton eng;

  /**
   * NativeAdLayout comes from com.facebook.ads, so that library must be present for this class to
   * load, even if no ad is ever shown.
   */
  @NonNull
  public final NativeAdLayout fbNativeFrame;

  @NonNull
  public final RadioButton fren;

  @NonNull
  public final ImageView langBg;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Bound from the id native_ad; adViewContainer and fbNativeFrame likewise come from
   * ad_view_container and fb_native_frame, so the layout uses the snake_case names.
   */
  @NonNull
  public final RelativeLayout nativeAd;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * AppCompatButton rather than a plain Button, so the layout element must be that type or a
   * subclass for the assignment to hold.
   */
  @NonNull
  public final AppCompatButton select;

  @NonNull
  public final RadioButton span;

  @NonNull
  public final TextView textView4;

  private ActivityLangSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RadioButton arbi, @NonNull RadioButton eng,
      @NonNull NativeAdLayout fbNativeFrame, @NonNull RadioButton fren, @NonNull ImageView langBg,
      @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout nativeAd,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatButton select, @NonNull RadioButton span,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.arbi = arbi;
    this.eng = eng;
    this.fbNativeFrame = fbNativeFrame;
    this.fren = fren;
    this.langBg = langBg;
    this.materialCardView = materialCardView;
    this.nativeAd = nativeAd;
    this.radioGroup = radioGroup;
    this.select = select;
    this.span = span;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_lang_selection, parent, false);
    // parent is read only here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order and stop at the first null. For example, if the four views
    // through fb_native_frame exist but fren does not, id holds R.id.fren at the break, and langBg
    // onward are never searched.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.arbi;
      RadioButton arbi = ViewBindings.findChildViewById(rootView, id);
      if (arbi == null) {
        break missingId;
      }

      id = R.id.eng;
      RadioButton eng = ViewBindings.findChildViewById(rootView, id);
      if (eng == null) {
        break missingId;
      }

      id = R.id.fb_native_frame;
      NativeAdLayout fbNativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeFrame == null) {
        break missingId;
      }

      id = R.id.fren;
      RadioButton fren = ViewBindings.findChildViewById(rootView, id);
      if (fren == null) {
        break missingId;
      }

      id = R.id.langBg;
      ImageView langBg = ViewBindings.findChildViewById(rootView, id);
      if (langBg == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.native_ad;
      RelativeLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.span;
      RadioButton span = ViewBindings.findChildViewById(rootView, id);
      if (span == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityLangSelectionBinding((ConstraintLayout) rootView, adViewContainer, arbi,
          eng, fbNativeFrame, fren, langBg, materialCardView, nativeAd, radioGroup, select, span,
          textView4);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/fren" and reports it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
