/*
 * Binds the textview_section_header_field_generator layout, a LinearLayout root that must hold a
 * TextView with id section_header. bind looks the header up below the root. If it is absent, bind
 * throws a NullPointerException naming the missing resource rather than returning a half-filled
 * binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class TextviewSectionHeaderFieldGeneratorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sectionHeader;

    private TextviewSectionHeaderFieldGeneratorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sectionHeader) {
        this.rootView = rootView;
        this.sectionHeader = sectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewSectionHeaderFieldGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewSectionHeaderFieldGeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate leaves attaching to the check below, so the root is added to parent at most
        // once. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.textview_section_header_field_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewSectionHeaderFieldGeneratorBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.section_header;
            // A null result sends control past the return to the error path, with id still holding
            // R.id.section_header.
            TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new TextviewSectionHeaderFieldGeneratorBinding((LinearLayout) rootView, sectionHeader);
        }
        // getResourceName turns the numeric id into its full resource name, in
        // package:id/section_header form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
