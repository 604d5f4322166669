/*
 * Gives typed access to the views of the activity_c_wavoice_call layout. It holds no video
 * surfaces, only images, text and containers. inflate creates the view tree and passes its root to
 * bind, which looks up eleven child ids in order. bind returns a binding only when all eleven
 * exist. Otherwise it throws a NullPointerException naming the first missing id. The root is cast
 * to RelativeLayout without a check.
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

public final class ActivityCWavoiceCallBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot.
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
    public final ImageView imguser2;

    /**
     * Unlike the other call layouts, the circular image here is stored under the id ivUser rather
     * than imguser, so code shared across bindings cannot use one field name.
     */
    @NonNull
    public final CircleImageView ivUser;

    @NonNull
    public final RelativeLayout layclose;

    @NonNull
    public final RelativeLayout layclose2;

    @NonNull
    public final RelativeLayout laypesan;

    @NonNull
    public final RelativeLayout layterima;

    @NonNull
    public final TextView tvCallerName;

    @NonNull
    public final TextView txtcall;

    /**
     * Private, so bind is the only way to build an instance, and each view it receives has passed
     * a null check.
     */
    private ActivityCWavoiceCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adduser,
            @NonNull LinearLayout atas, @NonNull LinearLayout bawah, @NonNull ImageView imguser2,
            @NonNull CircleImageView ivUser, @NonNull RelativeLayout layclose, @NonNull RelativeLayout layclose2,
            @NonNull RelativeLayout laypesan, @NonNull RelativeLayout layterima, @NonNull TextView tvCallerName,
            @NonNull TextView txtcall) {
        this.rootView = rootView;
        this.adduser = adduser;
        this.atas = atas;
        this.bawah = bawah;
        this.imguser2 = imguser2;
        this.ivUser = ivUser;
        this.layclose = layclose;
        this.layclose2 = layclose2;
        this.laypesan = laypesan;
        this.layterima = layterima;
        this.tvCallerName = tvCallerName;
        this.txtcall = txtcall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object that bind received and cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityCWavoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCWavoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so the layout root, not the parent, comes back. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_c_wavoice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCWavoiceCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A missing view breaks out of this block with its id kept in id. Falling through to the
        // return means all eleven were found.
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

            id = R.id.imguser2;
            ImageView imguser2 = ViewBindings.findChildViewById(rootView, id);
            if (imguser2 == null) {
                break missingId;
            }

            id = R.id.ivUser;
            // The declared type must match the layout's view class, because findChildViewById
            // returns the view cast to CircleImageView.
            CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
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

            // Runs only after every lookup succeeds. The cast of the root throws a
            // ClassCastException if the layout's top element is another type.
            return new ActivityCWavoiceCallBinding((RelativeLayout) rootView, adduser, atas, bawah, imguser2,
                    ivUser, layclose, layclose2, laypesan, layterima, tvCallerName, txtcall);
        }
        // Only a break gets here. The failing id is converted to its resource name so the
        // exception identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
