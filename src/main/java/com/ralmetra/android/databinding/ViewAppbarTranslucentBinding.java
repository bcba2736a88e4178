/*
 * Binds view_appbar_translucent, an AppBarLayout root that is also exposed as appbar. Callers
 * either inflate it, optionally attaching it to a parent, or bind an existing view.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewAppbarTranslucentBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same object as rootView, assigned in bind from the cast root.
     */
    @NonNull
    public final AppBarLayout appbar;

    private ViewAppbarTranslucentBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appbar) {
        this.rootView = rootView;
        this.appbar = appbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppbarTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppbarTranslucentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while attach stays false, so the addView below is the only
        // attach. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.view_appbar_translucent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppbarTranslucentBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException naming rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppBarLayout throws ClassCastException.
        AppBarLayout appbar = (AppBarLayout) rootView;

        return new ViewAppbarTranslucentBinding((AppBarLayout) rootView, appbar);
    }
}
