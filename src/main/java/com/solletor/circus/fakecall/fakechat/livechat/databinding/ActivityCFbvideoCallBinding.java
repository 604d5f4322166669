/*
 * Gives typed access to the views of the activity_c_fbvideo_call layout, so callers need no
 * lookups of their own. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * all thirteen required children in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the search and is reported by name in a NullPointerException,
 * so a partly filled binding never exists.
 */
package com.solletor.circus.fakecall.fakechat.livechat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.circus.fakecall.fakechat.livechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCFbvideoCallBinding implements ViewBinding {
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
    public final LinearLayout layutama;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView tvCallerName;

    @NonNull
    public final TextView txtwaktu;

    @NonNull
    public final VideoView videoView;

    /**
     * Private so that bind is the only way to build an instance, which means every argument has
     * already been checked for null.
     */
    private ActivityCFbvideoCallBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView fbimguser,
            @NonNull ImageView imgback, @NonNull ImageView imgback2, @NonNull LinearLayout laybawah1,
            @NonNull LinearLayout laybawah2, @NonNull RelativeLayout layterima, @NonNull RelativeLayout laytolak,
            @NonNull RelativeLayout laytolak2, @NonNull LinearLayout layutama, @NonNull SurfaceView surfaceView,
            @NonNull TextView tvCallerName, @NonNull TextView txtwaktu, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.fbimguser = fbimguser;
        this.imgback = imgback;
        this.imgback2 = imgback2;
        this.laybawah1 = laybawah1;
        this.laybawah2 = laybawah2;
        this.layterima = layterima;
        this.laytolak = laytolak;
        this.laytolak2 = laytolak2;
        this.layutama = layutama;
        this.surfaceView = surfaceView;
        this.tvCallerName = tvCallerName;
        this.txtwaktu = txtwaktu;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCFbvideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's XML layout params are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCFbvideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater's attach flag is always false, so it returns the layout's own root rather
        // than the parent. The parent, when given, still supplies layout params, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_c_fbvideo_call, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCFbvideoCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block while id still holds the failing id. Reaching
        // the return inside the block means all thirteen views were found.
        missingId: {
            id = R.id.fbimguser;
            // findChildViewById searches the descendants of rootView, so these views may sit at
            // any depth in the layout.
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

            id = R.id.layutama;
            LinearLayout layutama = ViewBindings.findChildViewById(rootView, id);
            if (layutama == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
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

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
            // ClassCastException here rather than the missing-view error.
            return new ActivityCFbvideoCallBinding((RelativeLayout) rootView, fbimguser, imgback, imgback2,
                    laybawah1, laybawah2, layterima, laytolak, laytolak2, layutama, surfaceView, tvCallerName,
                    txtwaktu, videoView);
        }
        // Reached only through a break. getResourceName turns the integer id into its readable
        // package:type/name form, so the message names the view, such as txtwaktu, instead of
        // showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
