/*
 * Concrete binding for the cash pickup success layout, which keeps three views in step with a
 * SuccessViewModel. A long bit mask, mDirtyFlags, records which inputs changed: setViewModel,
 * change notifications from the model and invalidateAll each set bits and request a rebind.
 * executeBindings later takes the mask, clears it and updates only the views whose inputs are
 * dirty. Those views are the download receipt button's visibility, the instructions panel's
 * visibility and the copy button's click listener. The included toolbar binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;

public class FragmentCashPickupSuccessRevisedBindingImpl extends FragmentCashPickupSuccessRevisedBinding {

    /**
     * Describes one included layout: view_toolbar, placed inside the view at index 1 (the app
     * bar), whose binding is stored at index 5 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills, with indices 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Maps view ids to slots 6 to 16 of the bindings array, for views that are found by id and
        // not by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fraud_scroll, 6);
        sViewsWithIds.put(R.id.success_title, 7);
        sViewsWithIds.put(R.id.success_subtitle, 8);
        sViewsWithIds.put(R.id.reference_number_value, 9);
        sViewsWithIds.put(R.id.transaction_fields_layout, 10);
        sViewsWithIds.put(R.id.show_pickup_instructions_layout, 11);
        sViewsWithIds.put(R.id.pickup_instructions_arrow, 12);
        sViewsWithIds.put(R.id.pickup_instructions_summary, 13);
        sViewsWithIds.put(R.id.cash_pickup_success_done_button, 14);
        sViewsWithIds.put(R.id.cash_pickup_success_make_another_transfer_button, 15);
        sViewsWithIds.put(R.id.disclaimer_text, 16);
    }
    // views
    @NonNull
    private final ImageButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener;
    // included toolbar layout
    private ViewToolbarBinding toolbarBinding;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * at once.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy and returns an array whose indices match sIncludes,
     * sViewsWithIds and the casts in the private constructor.
     */
    public FragmentCashPickupSuccessRevisedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 4 are tagged views, slot 5 is the toolbar binding and slots 6 to 16 are views
     * found by id; each cast must match the view type at that index.
     */
    private FragmentCashPickupSuccessRevisedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Tags are cleared on the views this binding updates, so the hierarchy no longer carries
        // binding tags once the constructor is done.
        this.buttonDownloadReceipt.setTag(null);
        this.idAppbar.setTag(null);
        // Registering the toolbar as a contained binding ties it to this binding's life so that it
        // is rebound from executeBindings.
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.pickupInstructionsContent.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every bound view even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. That bit is in every mask executeBindings tests (0xb, 0x9,
                // 0xd), so each bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this mask is non-zero or, checked after it, if the toolbar
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the id this binding maps to setViewModel; any other id leaves the call unhandled
        // and returns false.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel ViewModel) {
        // Slot 0 swaps the observed object, so change notifications from the new model reach
        // onFieldChange and the old model stops sending them.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that the view model variable was replaced, then
        // schedules a rebind.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, the view model; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change to the whole model and sets bit 0x1, which refreshes
        // everything that reads from it. The two named fields set narrower bits, and an unknown id
        // returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // displayDownloadReceipt
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // displayPickupInstructions
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so changes that come in during this pass
        // set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayPickupInstructions = false;
        boolean viewModelDisplayDownloadReceipt = false;
        com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags; if none is set there is nothing to read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: model replaced, displayPickupInstructions changed, or a full
            // invalidate. safeUnbox turns a null Boolean, or a null model, into false.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.displayPickupInstructions
                    viewModelDisplayPickupInstructions = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDisplayPickupInstructions() : null);
            }
            // 0x9 means the model was replaced or everything was invalidated. A single listener
            // object is reused and pointed at the current model, and it stays null while the model
            // is null.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClipboardCopyPressed
                    viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = (((mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xb is 0x1, 0x2 or 0x8. For example, a change to displayDownloadReceipt alone gives
            // a mask of 0x2: this block runs, and the 0xd and 0x9 blocks do not.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.displayDownloadReceipt
                    viewModelDisplayDownloadReceipt = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDisplayDownloadReceipt() : null);
            }
        }
        // Each view is written under the same mask that guarded the matching read, so a view is
        // only touched after its value has been computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.buttonDownloadReceipt, viewModelDisplayDownloadReceipt);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener clears the copy button's click handling while no model is set.
            this.mboundView2.setOnClickListener(viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.pickupInstructionsContent, viewModelDisplayPickupInstructions);
        }
        // Runs the toolbar's own pending bindings at the end of this pass.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the click; it is replaced each time executeBindings rebinds the
         * listener.
         */
        private com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel value;
        /**
         * Returns null for a null model, so that the caller can set a null listener and not one
         * that would call a null model.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClipboardCopyPressed.
            this.value.onClipboardCopyPressed(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayDownloadReceipt
        flag 2 (0x4L): viewModel.displayPickupInstructions
        flag 3 (0x8L): null
    flag mapping end*/
}
