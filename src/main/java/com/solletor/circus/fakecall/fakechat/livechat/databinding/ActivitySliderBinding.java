/*
 * Holds typed references to eight child views of the activity_slider layout: three bar images in a
 * LinearLayout, a native container, two buttons and a ViewPager2. inflate builds the layout and
 * passes the root to bind; bind can also wrap a root inflated elsewhere. bind searches the ids in
 * a fixed order and returns a binding only when every view is found, otherwise it throws naming
 * the first missing id. It sets no pager adapter and no listeners.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solletor.circus.fakecall.fakechat.livechat.R;

public final class ActivitySliderBinding implements ViewBinding {
  /**
   * Layout root; bind casts to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bar1;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final ImageView bar3;

  @NonNull
  public final LinearLayout barly;

  /**
   * Bound from native_container, the same id name the home layout uses; each binding resolves it
   * within its own root, so the two refer to different views.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * A plain android.widget.Button here, while the splash layout binds the same id name nxt as an
   * AppCompatButton.
   */
  @NonNull
  public final Button nxt;

  @NonNull
  public final Button nxtslide;

  @NonNull
  public final ViewPager2 rollPager;

  private ActivitySliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bar1,
      @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull LinearLayout barly,
      @NonNull FrameLayout nativeContainer, @NonNull Button nxt, @NonNull Button nxtslide,
      @NonNull ViewPager2 rollPager) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.barly = barly;
    this.nativeContainer = nativeContainer;
    this.nxt = nxt;
    this.nxtslide = nxtslide;
    this.rollPager = rollPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent.
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    // parent is used only in this branch, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null stops the search. If bar1 and bar2 exist but bar3 does not, id holds
    // R.id.bar3 at the break, and barly through rollPager are never looked up.
    missingId: {
      id = R.id.bar1;
      ImageView bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      ImageView bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      ImageView bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.barly;
      LinearLayout barly = ViewBindings.findChildViewById(rootView, id);
      if (barly == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nxt;
      Button nxt = ViewBindings.findChildViewById(rootView, id);
      if (nxt == null) {
        break missingId;
      }

      id = R.id.nxtslide;
      Button nxtslide = ViewBindings.findChildViewById(rootView, id);
      if (nxtslide == null) {
        break missingId;
      }

      id = R.id.rollPager;
      ViewPager2 rollPager = ViewBindings.findChildViewById(rootView, id);
      if (rollPager == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned a view.
      return new ActivitySliderBinding((ConstraintLayout) rootView, bar1, bar2, bar3, barly,
          nativeContainer, nxt, nxtslide, rollPager);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/bar3", thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
