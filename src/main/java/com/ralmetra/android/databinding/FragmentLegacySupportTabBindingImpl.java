/*
 * Maps the support tab layout's root and its twenty-six identified views into the fields of
 * FragmentLegacySupportTabBinding. No binding expressions are evaluated: executeBindings only
 * clears mDirtyFlags. The dirty-bit bookkeeping in invalidateAll, hasPendingBindings and
 * onChangeViewModel therefore affects only whether a pass is reported or scheduled, not what the
 * views show. setViewModel stores the model without registering it or requesting a rebind.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentLegacySupportTabBindingImpl extends FragmentLegacySupportTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Each listed id maps to one fixed slot from 1 to 26. Slot 0 is left for the root
        // FrameLayout, which is why mapBindings is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.support_parent_layout, 1);
        sViewsWithIds.put(R.id.support_tab_loading, 2);
        sViewsWithIds.put(R.id.support_tab_content_container, 3);
        sViewsWithIds.put(R.id.support_tab_content, 4);
        sViewsWithIds.put(R.id.layout_message_us, 5);
        sViewsWithIds.put(R.id.create_new_support_ticket_layout, 6);
        sViewsWithIds.put(R.id.create_new_support_ticket_button, 7);
        sViewsWithIds.put(R.id.support_message_us_text, 8);
        sViewsWithIds.put(R.id.layout_call_us, 9);
        sViewsWithIds.put(R.id.view_support_phone_layout, 10);
        sViewsWithIds.put(R.id.view_support_phone_button, 11);
        sViewsWithIds.put(R.id.message_history_title_bar, 12);
        sViewsWithIds.put(R.id.support_message_history_refresh, 13);
        sViewsWithIds.put(R.id.support_message_history_scroll, 14);
        sViewsWithIds.put(R.id.support_message_history_layout, 15);
        sViewsWithIds.put(R.id.support_empty_message_history_text, 16);
        sViewsWithIds.put(R.id.support_no_connection_message_history_text, 17);
        sViewsWithIds.put(R.id.support_tab_retry_connection, 18);
        sViewsWithIds.put(R.id.support_call_layout, 19);
        sViewsWithIds.put(R.id.support_phone_number_2, 20);
        sViewsWithIds.put(R.id.support_phone_number_2_title, 21);
        sViewsWithIds.put(R.id.support_phone_number_2_number, 22);
        sViewsWithIds.put(R.id.support_phone_number_1, 23);
        sViewsWithIds.put(R.id.support_phone_number_1_title, 24);
        sViewsWithIds.put(R.id.support_phone_number_1_number, 25);
        sViewsWithIds.put(R.id.support_call_cancel_button, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLegacySupportTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLegacySupportTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for observation, and slots 1 to 26 are cast into the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root is kept in this class rather than the base class. Its tag is cleared like the
        // others, and setRootTag then marks the root with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which only clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // invalidateAll or a model field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it routes to setViewModel; any other id changes nothing
        // and returns false.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.support.LegacySupportTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.support.LegacySupportTabViewModel ViewModel) {
        // There is no updateRegistration call here, so model property changes do not reach
        // onFieldChange through this setter, and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.support.LegacySupportTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.support.LegacySupportTabViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind; any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading the model or touching any view, so each pass only
        // resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
