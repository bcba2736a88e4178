/*
 * Binds the textview_section_header layout, whose root is itself the TextView, so getRoot and
 * textTitle return the same object.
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

public final class TextviewSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, set in bind.
     */
    @NonNull
    public final TextView textTitle;

    private TextviewSectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when the view stays detached; attaching with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.textview_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewSectionHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root view is the title. A root that is not a
        // TextView throws ClassCastException here.
        TextView textTitle = (TextView) rootView;

        return new TextviewSectionHeaderBinding((TextView) rootView, textTitle);
    }
}
