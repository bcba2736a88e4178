/*
 * Binds view_appbar, whose root is an AppBarLayout that is also exposed as appbar. inflate creates
 * the tree and bind checks its root and casts it.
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

public final class ViewAppbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final AppBarLayout appbar;

    private ViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar) {
        this.rootView = rootView;
        this.appbar = appbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout params only. The view is added separately below, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppBarLayout throws ClassCastException.
        AppBarLayout appbar = (AppBarLayout) rootView;

        return new ViewAppbarBinding((AppBarLayout) rootView, appbar);
    }
}
