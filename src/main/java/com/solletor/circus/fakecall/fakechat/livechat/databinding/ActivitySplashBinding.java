/*
 * Holds typed references to five child views of the activity_splash layout: an image, a button,
 * two progress bars and a text view, under a ConstraintLayout root. inflate builds the layout and
 * hands its root to bind. bind looks up the five ids in order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Layout root; bind casts to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView go;

  /**
   * Bound as AppCompatButton here, while the slider layout's nxt is a plain Button; each binding
   * only searches its own layout.
   */
  @NonNull
  public final AppCompatButton nxt;

  /**
   * simpleBar and simpleProgressBar are two distinct ProgressBars; this class sets neither their
   * progress nor their visibility.
   */
  @NonNull
  public final ProgressBar simpleBar;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView version;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView go,
      @NonNull AppCompatButton nxt, @NonNull ProgressBar simpleBar,
      @NonNull ProgressBar simpleProgressBar, @NonNull TextView version) {
    this.rootView = rootView;
    this.go = go;
    this.nxt = nxt;
    this.simpleBar = simpleBar;
    this.simpleProgressBar = simpleProgressBar;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent, since only this branch reads it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. If go and nxt are found but simpleBar is not, id holds
    // R.id.simpleBar at the break, and the last two views are never searched.
    missingId: {
      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.nxt;
      AppCompatButton nxt = ViewBindings.findChildViewById(rootView, id);
      if (nxt == null) {
        break missingId;
      }

      id = R.id.simpleBar;
      ProgressBar simpleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleBar == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, go, nxt, simpleBar,
          simpleProgressBar, version);
    }
    // Yields a message such as "Missing required view with ID: <package>:id/simpleBar", thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
