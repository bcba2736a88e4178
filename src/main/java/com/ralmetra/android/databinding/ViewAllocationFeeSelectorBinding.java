/*
 * Binds view_allocation_fee_selector, a LinearLayout root holding two sets of views with suffixes
 * 1 and 2. Each set has a LinearLayout plus bank, fee and name TextViews, and set 2 also has a
 * border View. bind resolves all nine required views in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names its resource. On success every public field
 * is non-null.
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

public final class ViewAllocationFeeSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * LinearLayout found by id allocation_fee_1; the fields ending in 1 and 2 form two matching
     * sets.
     */
    @NonNull
    public final LinearLayout allocationFee1;

    @NonNull
    public final LinearLayout allocationFee2;

    /**
     * Typed only as View, so it needs a cast for any widget-specific call; only set 2 has a
     * border.
     */
    @NonNull
    public final View allocationFee2Border;

    @NonNull
    public final TextView allocationFeeBank1;

    @NonNull
    public final TextView allocationFeeBank2;

    @NonNull
    public final TextView allocationFeeFee1;

    @NonNull
    public final TextView allocationFeeFee2;

    @NonNull
    public final TextView allocationFeeName1;

    @NonNull
    public final TextView allocationFeeName2;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ViewAllocationFeeSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allocationFee1, @NonNull LinearLayout allocationFee2,
            @NonNull View allocationFee2Border, @NonNull TextView allocationFeeBank1,
            @NonNull TextView allocationFeeBank2, @NonNull TextView allocationFeeFee1,
            @NonNull TextView allocationFeeFee2, @NonNull TextView allocationFeeName1,
            @NonNull TextView allocationFeeName2) {
        this.rootView = rootView;
        this.allocationFee1 = allocationFee1;
        this.allocationFee2 = allocationFee2;
        this.allocationFee2Border = allocationFee2Border;
        this.allocationFeeBank1 = allocationFeeBank1;
        this.allocationFeeBank2 = allocationFeeBank2;
        this.allocationFeeFee1 = allocationFeeFee1;
        this.allocationFeeFee2 = allocationFeeFee2;
        this.allocationFeeName1 = allocationFeeName1;
        this.allocationFeeName2 = allocationFeeName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAllocationFeeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAllocationFeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent's layout params. Attaching is
        // done once below, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.view_allocation_fee_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAllocationFeeSelectorBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, and id is reassigned before each one so the error path
            // reports exactly the first missing view. Example: if allocation_fee_2_border is
            // absent, the first two lookups succeed and id holds R.id.allocation_fee_2_border when
            // the break runs. The message names that id even if later views are also missing.
            id = R.id.allocation_fee_1;
            LinearLayout allocationFee1 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFee1 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_2;
            LinearLayout allocationFee2 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFee2 == null) {
                break missingId;
            }

            // Looked up as a plain View, so a view of any type with this id passes the check.
            id = R.id.allocation_fee_2_border;
            View allocationFee2Border = ViewBindings.findChildViewById(rootView, id);
            if (allocationFee2Border == null) {
                break missingId;
            }

            id = R.id.allocation_fee_bank_1;
            TextView allocationFeeBank1 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeBank1 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_bank_2;
            TextView allocationFeeBank2 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeBank2 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_fee_1;
            TextView allocationFeeFee1 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeFee1 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_fee_2;
            TextView allocationFeeFee2 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeFee2 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_name_1;
            TextView allocationFeeName1 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeName1 == null) {
                break missingId;
            }

            id = R.id.allocation_fee_name_2;
            TextView allocationFeeName2 = ViewBindings.findChildViewById(rootView, id);
            if (allocationFeeName2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ViewAllocationFeeSelectorBinding((LinearLayout) rootView, allocationFee1,
                    allocationFee2, allocationFee2Border, allocationFeeBank1, allocationFeeBank2,
                    allocationFeeFee1, allocationFeeFee2, allocationFeeName1, allocationFeeName2);
        }
        // Converts the id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
