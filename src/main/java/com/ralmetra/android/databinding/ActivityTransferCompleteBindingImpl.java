/*
 * Implements the transfer-complete binding. One view model is observed, and when it is set or
 * reports a whole-object change, the button's click listener is rebuilt to call doneClicked on it.
 * Dirty bits gathered by setViewModel, onChangeViewModel and invalidateAll are consumed once per
 * executeBindings pass. There are no included layouts and no id-only views, so both static tables
 * are null.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferCompleteBindingImpl extends ActivityTransferCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelDoneClickedAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityTransferCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the button handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityTransferCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.anotherTransferButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so it forces the listener to be rebound on the
                // next pass even when the view model did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the only variable id accepted; any other id returns false and changes nothing.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.result.ResultViewModel ViewModel) {
        // Points observation slot 0 at the new view model so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.result.ResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.result.ResultViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; notifications for a single property return
        // false, since no view model property is read by this binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes from other threads for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.transfer.result.ResultViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDoneClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, so the button is given a null
                // click listener.
                if (viewModel != null) {
                    // read viewModel::doneClicked
                    viewModelDoneClickedAndroidViewViewOnClickListener = (((mViewModelDoneClickedAndroidViewViewOnClickListener == null) ? (mViewModelDoneClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDoneClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.anotherTransferButton.setOnClickListener(viewModelDoneClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.transfer.result.ResultViewModel value;
        /**
         * Returns null instead of itself for a null value, which leaves the button without a
         * listener; the cached instance is reused across passes.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.result.ResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model stored by the latest setValue.
            value.doneClicked(arg0); 
        }
    }
}
