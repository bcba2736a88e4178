/*
 * Gives typed access to the RelativeLayout root of the
 * spinner_background_field_generator_with_arrow layout. inflate creates the view tree and hands it
 * to bind, which only checks the root and casts it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class SpinnerBackgroundFieldGeneratorWithArrowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private SpinnerBackgroundFieldGeneratorWithArrowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerBackgroundFieldGeneratorWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate calls this form with no parent and no attaching.
     */
    @NonNull
    public static SpinnerBackgroundFieldGeneratorWithArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, but the view is not attached until the check
        // below, so it is never added twice.
        View root = inflater.inflate(R.layout.spinner_background_field_generator_with_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerBackgroundFieldGeneratorWithArrowBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException that names rootView, instead of a
        // failure later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpinnerBackgroundFieldGeneratorWithArrowBinding((RelativeLayout) rootView);
    }
}
