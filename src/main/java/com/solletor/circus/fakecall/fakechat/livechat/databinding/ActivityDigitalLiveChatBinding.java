/*
 * Holds typed references to the views of the activity_digital_live_chat layout, so callers need no
 * repeated id lookups. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or they call bind directly on a root inflated elsewhere. bind looks up
 * thirteen child views in a fixed order. It either returns a binding that holds all of them or
 * throws, naming the first id it could not find. Every field is final and set once in the
 * constructor, so a binding reflects the view tree at bind time; views swapped in later are not
 * picked up.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.circus.fakecall.fakechat.livechat.R;

public final class ActivityDigitalLiveChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root it is given to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Views;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LottieAnimationView hahaanimation;

  @NonNull
  public final ImageView hahaemoji;

  @NonNull
  public final LottieAnimationView likeanimation;

  @NonNull
  public final ImageView likeemoji;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView loveanimation;

  @NonNull
  public final ImageView loveemoji;

  /**
   * CameraX PreviewView; this class only stores the reference and does no camera setup.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Chronometer simpleChronometer;

  private ActivityDigitalLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Views, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull LottieAnimationView hahaanimation, @NonNull ImageView hahaemoji,
      @NonNull LottieAnimationView likeanimation, @NonNull ImageView likeemoji,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView loveanimation,
      @NonNull ImageView loveemoji, @NonNull PreviewView preview,
      @NonNull RecyclerView recycleView, @NonNull Chronometer simpleChronometer) {
    // All fields are assigned exactly once here, and the constructor is private, so bind is the
    // only way to obtain a populated instance.
    this.rootView = rootView;
    this.Views = Views;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.hahaanimation = hahaanimation;
    this.hahaemoji = hahaemoji;
    this.likeanimation = likeanimation;
    this.likeemoji = likeemoji;
    this.linearLayout = linearLayout;
    this.loveanimation = loveanimation;
    this.loveemoji = loveemoji;
    this.preview = preview;
    this.recycleView = recycleView;
    this.simpleChronometer = simpleChronometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned; with true,
    // LayoutInflater would return the parent instead. The parent, when given, still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_digital_live_chat, parent, false);
    // parent is only used in this branch, so passing attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalLiveChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if every view through
    // hahaanimation is found but hahaemoji is not, id still holds R.id.hahaemoji when control
    // jumps past the return, and the later views are never searched.
    missingId: {
      id = R.id.Views;
      TextView Views = ViewBindings.findChildViewById(rootView, id);
      if (Views == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.hahaanimation;
      LottieAnimationView hahaanimation = ViewBindings.findChildViewById(rootView, id);
      if (hahaanimation == null) {
        break missingId;
      }

      id = R.id.hahaemoji;
      ImageView hahaemoji = ViewBindings.findChildViewById(rootView, id);
      if (hahaemoji == null) {
        break missingId;
      }

      id = R.id.likeanimation;
      LottieAnimationView likeanimation = ViewBindings.findChildViewById(rootView, id);
      if (likeanimation == null) {
        break missingId;
      }

      id = R.id.likeemoji;
      ImageView likeemoji = ViewBindings.findChildViewById(rootView, id);
      if (likeemoji == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loveanimation;
      LottieAnimationView loveanimation = ViewBindings.findChildViewById(rootView, id);
      if (loveanimation == null) {
        break missingId;
      }

      id = R.id.loveemoji;
      ImageView loveemoji = ViewBindings.findChildViewById(rootView, id);
      if (loveemoji == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.simpleChronometer;
      Chronometer simpleChronometer = ViewBindings.findChildViewById(rootView, id);
      if (simpleChronometer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so none of the constructor
      // arguments is null.
      return new ActivityDigitalLiveChatBinding((ConstraintLayout) rootView, Views, cardView,
          cardView2, hahaanimation, hahaemoji, likeanimation, likeemoji, linearLayout,
          loveanimation, loveemoji, preview, recycleView, simpleChronometer);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/hahaemoji". The failure surfaces as a
    // NullPointerException, not a resource or state exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
