/*
 * Binds the bank transfer terms view model to its screen: the terms text goes into a text view,
 * and two buttons call back into the view model. setViewModel and changes to the terms property
 * set bits in mDirtyFlags, and executeBindings takes and clears those bits and updates only what
 * they cover. An included toolbar binding is tracked as a child, so invalidation, pending checks,
 * the lifecycle owner and binding passes reach it as well.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransferTermsBindingImpl extends FragmentTransferTermsBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots. The view_toolbar include sits in slot 1 (the app
        // bar) and its binding fills slot 5, while ll_title and ll_actions are found by id and
        // placed in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.ll_title, 6);
        sViewsWithIds.put(com.ralmetra.android.R.id.ll_actions, 7);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;
    // state
    private long mDirtyFlags = -1L;

    public FragmentTransferTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array from the view tree under root, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransferTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags the mapping read from these views. The id-only slots 6 and 7 are left as
        // they are.
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        // The field names do not match the source ids. mCallback41 carries id 2 and is set on
        // submitButton, while mCallback40 carries id 1 and is set on mboundView3.
        mCallback40 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is the view model reference, 0x2 is terms, 0x4 is a full rebind. Setting 0x4
     * satisfies both tests in executeBindings, so both the text and the listeners are applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: viewModel variable id
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change registration to the new view model, then sets bit 0x1. Because 0x1 lies in
     * the 0x7 mask, the terms text is re-read from the new model.
     */
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel ViewModel) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 and the terms id both lead to a re-read of terms, since 0x1 and 0x2 are each in the 0x7
     * mask. Any other property returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // viewModel.terms
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTerms = null;
        com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel viewModel = mViewModel;

        // With no view model, terms stays null and the text view is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.terms
                    viewModelTerms = viewModel.getTerms();
                }
        }
        // Listeners are attached only on a full rebind. They look up mViewModel when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback40);
            this.submitButton.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTerms);
        }
        // The toolbar child's bindings run after this layout's own views have been updated.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (the mboundView3 button) calls cancelOnClickListener, and source 2
        // (submitButton) calls acceptOnClickListener. With no view model set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelOnClickListener();
                }
                break;
            }
            case 2: {
                com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.acceptOnClickListener();
                }
                break;
            }
        }
    }
}
