/*
 * Binds textview_spinner_field_generator, a layout whose single TextView is its root, so textview
 * and getRoot refer to the same view.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class TextviewSpinnerFieldGeneratorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textview;

    private TextviewSpinnerFieldGeneratorBinding(@NonNull TextView rootView,
            @NonNull TextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewSpinnerFieldGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate calls this with a null parent and false. Pass a non-null parent
     * whenever attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static TextviewSpinnerFieldGeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the view gets parent's layout params without
        // being added twice.
        View root = inflater.inflate(R.layout.textview_spinner_field_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewSpinnerFieldGeneratorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        TextView textview = (TextView) rootView;

        return new TextviewSpinnerFieldGeneratorBinding((TextView) rootView, textview);
    }
}
