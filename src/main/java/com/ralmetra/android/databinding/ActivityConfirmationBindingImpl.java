/*
 * Binds a ConfirmationViewModel to the confirmation layout: the confirm button's click handler and
 * enabled flag, the loading-state visibility, and the model of the included card-transfer layout,
 * next to an included toolbar. Changes are tracked as bits in mDirtyFlags: a new model or an
 * all-properties change sets 0x1, a change to property 95 sets 0x2, and invalidateAll sets 0x4,
 * each followed by a rebind request. executeBindings takes and clears the bits under the lock,
 * recomputes values, then runs the included bindings.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;

public class ActivityConfirmationBindingImpl extends ActivityConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the view at slot 1 hosts the two included layouts, which land in
        // slots 4 and 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[]{"view_toolbar", "view_card_transfer"},
            new int[]{4, 5},
            new int[]{R.layout.view_toolbar,
                R.layout.view_card_transfer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView11;
    @NonNull
    private final com.ralmetra.android.databinding.ViewCardTransferBinding mboundView12;
    // listeners
    private OnClickListenerImpl mViewModelConfirmClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model, registered as local field 0, is observed.
        // Slots 2 and 3 become the confirm button and loading state.
        super(bindingComponent, root,
            1
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.loadingState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralmetra.android.databinding.ViewCardTransferBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because both masks in executeBindings, 0x7 and 0x5,
                // include bit 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel ViewModel) {
        // The previous model at local field 0 stops being observed and the new one is watched,
        // routing its property changes to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed and counts as a new model (0x1); property 95
        // sets 0x2; any other property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelIsLoading = null;
        OnClickListenerImpl viewModelConfirmClickedAndroidViewView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // Example: with a model whose getIsLoading returns TRUE, loading is true and the
        // click-enabled flag false; with a null model both reads are skipped, safeUnbox(null)
        // gives false, the listener stays null and the enabled flag is true.
        if ((dirtyFlags & 0x7L) != 0) {
            // One listener instance is reused across passes; setValue only swaps the model it
            // forwards to.
            if (viewModel != null) {
                // read viewModel::confirmClicked
                viewModelConfirmClickedAndroidViewView = (((mViewModelConfirmClickedAndroidViewViewOnClickListener == null) ? (mViewModelConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.getIsLoading();
            }

            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
            notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the confirm button is clickable only while not loading
            ViewBindingAdapter.setOnClick(this.confirmButton, viewModelConfirmClickedAndroidViewView, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            DataBindingAdapters.setVisibility(this.loadingState, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // The card-transfer include depends only on the model reference, so bit 0x2 alone does not
        // reset it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView12.setViewModel(viewModel);
        }
        // Included bindings run after this one so they see the model set just above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel value;
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel value) {
            this.value = value;
            // Returns null for a null model so the button is left with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmClicked(arg0); 
        }
    }
}
