/*
 * Gives typed access to the views of the activity_c_wavideo_call layout, including two
 * SurfaceViews and a VideoView alongside the image, text and container views. inflate builds the
 * view tree and hands its root to bind. bind looks up thirteen child ids one after another and
 * returns a complete binding only if none is missing. On the first absent id it throws a
 * NullPointerException carrying that id's resource name. The root must be a RelativeLayout, as
 * bind casts it unchecked.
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

public final class ActivityCWavideoCallBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot and cast from the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adduser;

    @NonNull
    public final LinearLayout atas;

    @NonNull
    public final LinearLayout bawah;

    @NonNull
    public final CircleImageView imguser;

    @NonNull
    public final RelativeLayout layclose;

    @NonNull
    public final RelativeLayout layclose2;

    @NonNull
    public final RelativeLayout laypesan;

    @NonNull
    public final RelativeLayout layterima;

    /**
     * The layout declares two separate SurfaceViews, under the ids surfaceView and surfaceView2.
     * Each has its own field, and both must be present.
     */
    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final SurfaceView surfaceView2;

    @NonNull
    public final TextView tvCallerName;

    @NonNull
    public final TextView txtcall;

    @NonNull
    public final VideoView videoView;

    /**
     * Reachable only through bind, so all fourteen arguments, the root included, are non-null when
     * it runs.
     */
    private ActivityCWavideoCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adduser,
            @NonNull LinearLayout atas, @NonNull LinearLayout bawah, @NonNull CircleImageView imguser,
            @NonNull RelativeLayout layclose, @NonNull RelativeLayout layclose2, @NonNull RelativeLayout laypesan,
            @NonNull RelativeLayout layterima, @NonNull SurfaceView surfaceView, @NonNull SurfaceView surfaceView2,
            @NonNull TextView tvCallerName, @NonNull TextView txtcall, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.adduser = adduser;
        this.atas = atas;
        this.bawah = bawah;
        this.imguser = imguser;
        this.layclose = layclose;
        this.layclose2 = layclose2;
        this.laypesan = laypesan;
        this.layterima = layterima;
        this.surfaceView = surfaceView;
        this.surfaceView2 = surfaceView2;
        this.tvCallerName = tvCallerName;
        this.txtcall = txtcall;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCWavideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCWavideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag here is always false, so the returned view is the layout root, which
        // bind expects. The manual addView below does the attaching, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_c_wavideo_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCWavideoCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order. Each failure breaks here with id set to the view that was
        // not found, so later views are not searched.
        missingId: {
            id = R.id.adduser;
            ImageView adduser = ViewBindings.findChildViewById(rootView, id);
            if (adduser == null) {
                break missingId;
            }

            id = R.id.atas;
            LinearLayout atas = ViewBindings.findChildViewById(rootView, id);
            if (atas == null) {
                break missingId;
            }

            id = R.id.bawah;
            LinearLayout bawah = ViewBindings.findChildViewById(rootView, id);
            if (bawah == null) {
                break missingId;
            }

            id = R.id.imguser;
            CircleImageView imguser = ViewBindings.findChildViewById(rootView, id);
            if (imguser == null) {
                break missingId;
            }

            id = R.id.layclose;
            RelativeLayout layclose = ViewBindings.findChildViewById(rootView, id);
            if (layclose == null) {
                break missingId;
            }

            id = R.id.layclose2;
            RelativeLayout layclose2 = ViewBindings.findChildViewById(rootView, id);
            if (layclose2 == null) {
                break missingId;
            }

            id = R.id.laypesan;
            RelativeLayout laypesan = ViewBindings.findChildViewById(rootView, id);
            if (laypesan == null) {
                break missingId;
            }

            id = R.id.layterima;
            RelativeLayout layterima = ViewBindings.findChildViewById(rootView, id);
            if (layterima == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            // findChildViewById searches all descendants of the root, so a SurfaceView nested
            // inside another container is still found.
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.surfaceView2;
            SurfaceView surfaceView2 = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView2 == null) {
                break missingId;
            }

            id = R.id.tv_caller_name;
            TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerName == null) {
                break missingId;
            }

            id = R.id.txtcall;
            TextView txtcall = ViewBindings.findChildViewById(rootView, id);
            if (txtcall == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Built only after all thirteen lookups succeed. The root cast throws a
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new ActivityCWavideoCallBinding((RelativeLayout) rootView, adduser, atas, bawah, imguser,
                    layclose, layclose2, laypesan, layterima, surfaceView, surfaceView2, tvCallerName, txtcall,
                    videoView);
        }
        // Reached only on a break. getResourceName maps the id held at that moment to its name,
        // for example surfaceView2 when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
