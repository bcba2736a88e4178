/*
 * Binds textview_spinner_field_generator_calvovio_blue, whose root TextView doubles as the
 * textview field. inflate creates the view and bind checks it and casts it.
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

public final class TextviewSpinnerFieldGeneratorCalvovioBlueBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final TextView textview;

    private TextviewSpinnerFieldGeneratorCalvovioBlueBinding(@NonNull TextView rootView,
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
    public static TextviewSpinnerFieldGeneratorCalvovioBlueBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewSpinnerFieldGeneratorCalvovioBlueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params only. The view is added by the check below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.textview_spinner_field_generator_calvovio_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewSpinnerFieldGeneratorCalvovioBlueBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView textview = (TextView) rootView;

        return new TextviewSpinnerFieldGeneratorCalvovioBlueBinding((TextView) rootView, textview);
    }
}
