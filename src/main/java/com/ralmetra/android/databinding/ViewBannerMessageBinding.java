/*
 * Binds view_banner_message, whose views are inflated straight into a caller-supplied parent. That
 * parent then serves as the binding's root and must contain a TextView with id text_message.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewBannerMessageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textMessage;

    private ViewBannerMessageBinding(@NonNull View rootView, @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Parent is required because the two-argument inflate call always attaches the inflated views
     * to it. There is no attach flag and no overload without a parent.
     */
    @NonNull
    public static ViewBannerMessageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored, since the content now lives inside parent, which is passed
        // to bind as the root.
        inflater.inflate(R.layout.view_banner_message, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBannerMessageBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.text_message;
            // A missing text_message breaks to the error path, which throws NullPointerException
            // naming the resource.
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so any parent type can serve as the
            // root.
            return new ViewBannerMessageBinding(rootView, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
