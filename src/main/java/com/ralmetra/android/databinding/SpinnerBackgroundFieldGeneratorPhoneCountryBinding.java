/*
 * Wraps the RelativeLayout root of the spinner_background_field_generator_phone_country layout so
 * callers can inflate it or attach to an existing view. The binding holds no child views, only
 * that root.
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

public final class SpinnerBackgroundFieldGeneratorPhoneCountryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private SpinnerBackgroundFieldGeneratorPhoneCountryBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerBackgroundFieldGeneratorPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerBackgroundFieldGeneratorPhoneCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // parent without adding the view, so attaching happens once, below.
        View root = inflater.inflate(R.layout.spinner_background_field_generator_phone_country, parent, false);
        // Calling this with attachToParent true and a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerBackgroundFieldGeneratorPhoneCountryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new SpinnerBackgroundFieldGeneratorPhoneCountryBinding((RelativeLayout) rootView);
    }
}
