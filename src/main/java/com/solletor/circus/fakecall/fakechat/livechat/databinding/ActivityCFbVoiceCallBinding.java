/*
 * Binds the activity_c_fb_voice_call layout to typed fields. The two inflate methods create the
 * view tree and hand its root to bind. bind resolves ten child views by id, one of them a
 * CircleImageView from the hdodenhof library. The first lookup that returns null stops the process
 * with a NullPointerException naming that resource. On success it returns an object holding those
 * views and the RelativeLayout root, which getRoot returns.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A finished instance holds ten non-null child views, because bind refuses to build one while any
 * view is absent.
 */
public final class ActivityCFbVoiceCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView fbimguser;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView imgback2;

  @NonNull
  public final LinearLayout laybawah1;

  @NonNull
  public final LinearLayout laybawah2;

  @NonNull
  public final RelativeLayout layterima;

  @NonNull
  public final RelativeLayout laytolak;

  @NonNull
  public final RelativeLayout laytolak2;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView txtwaktu;

  /**
   * This is private and is called only from bind, after each argument has been checked for null.
   */
  private ActivityCFbVoiceCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fbimguser, @NonNull ImageView imgback, @NonNull ImageView imgback2,
      @NonNull LinearLayout laybawah1, @NonNull LinearLayout laybawah2,
      @NonNull RelativeLayout layterima, @NonNull RelativeLayout laytolak,
      @NonNull RelativeLayout laytolak2, @NonNull TextView tvCallerName, @NonNull TextView txtwaktu) {
    this.rootView = rootView;
    this.fbimguser = fbimguser;
    this.imgback = imgback;
    this.imgback2 = imgback2;
    this.laybawah1 = laybawah1;
    this.laybawah2 = laybawah2;
    this.layterima = layterima;
    this.laytolak = laytolak;
    this.laytolak2 = laytolak2;
    this.tvCallerName = tvCallerName;
    this.txtwaktu = txtwaktu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCFbVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root into a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCFbVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind sees the layout root
    // and not the parent. attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_c_fb_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCFbVoiceCallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and goes to the error path, and at that
    // point id still names the view that was not found.
    missingId: {
      id = R.id.fbimguser;
      // findChildViewById returns a generic type. If the id belongs to a view that is not a
      // CircleImageView, this assignment throws ClassCastException rather than reaching the null
      // check.
      CircleImageView fbimguser = ViewBindings.findChildViewById(rootView, id);
      if (fbimguser == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.imgback2;
      ImageView imgback2 = ViewBindings.findChildViewById(rootView, id);
      if (imgback2 == null) {
        break missingId;
      }

      id = R.id.laybawah1;
      LinearLayout laybawah1 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah1 == null) {
        break missingId;
      }

      id = R.id.laybawah2;
      LinearLayout laybawah2 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah2 == null) {
        break missingId;
      }

      id = R.id.layterima;
      RelativeLayout layterima = ViewBindings.findChildViewById(rootView, id);
      if (layterima == null) {
        break missingId;
      }

      id = R.id.laytolak;
      RelativeLayout laytolak = ViewBindings.findChildViewById(rootView, id);
      if (laytolak == null) {
        break missingId;
      }

      id = R.id.laytolak2;
      RelativeLayout laytolak2 = ViewBindings.findChildViewById(rootView, id);
      if (laytolak2 == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.txtwaktu;
      TextView txtwaktu = ViewBindings.findChildViewById(rootView, id);
      if (txtwaktu == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. The root must be a RelativeLayout,
      // or the cast throws.
      return new ActivityCFbVoiceCallBinding((RelativeLayout) rootView, fbimguser, imgback,
          imgback2, laybawah1, laybawah2, layterima, laytolak, laytolak2, tvCallerName, txtwaktu);
    }
    // The resource name goes into the message so the failing id can be read without looking up the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
