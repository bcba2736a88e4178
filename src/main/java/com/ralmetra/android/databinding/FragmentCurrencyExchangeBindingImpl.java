/*
 * Implements the currency exchange binding. The root, the app bar, the included toolbar and four
 * id-tagged views are mapped into a seven-slot array, and the constructor unpacks that array into
 * the fields. A long of dirty bits records what needs rebinding: invalidateAll and view model
 * change notices set bits, and executeBindings clears them. Invalidation, pending checks,
 * lifecycle owner and execution are all passed on to the included toolbar binding.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCurrencyExchangeBindingImpl extends FragmentCurrencyExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the app bar, 2 the included toolbar, and 3 to 6 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at index 1 holds one include of view_toolbar, whose binding is stored at index
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are binding-array indexes. For example, additional_serve_fee_text maps to 5,
        // and the private constructor passes bindings[5] as additionalServeFeeText.
        sViewsWithIds.put(com.ralmetra.android.R.id.currency_exchange_top_text, 3);
        sViewsWithIds.put(com.ralmetra.android.R.id.foreign_exchange_charge_text, 4);
        sViewsWithIds.put(com.ralmetra.android.R.id.additional_serve_fee_text, 5);
        sViewsWithIds.put(com.ralmetra.android.R.id.confirm_currency_exchange_info_button, 6);
    }
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;

    public FragmentCurrencyExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, numbered 0, used for the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tag the layout used to mark this view for mapBindings.
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[2];
        // Registers the toolbar binding as contained in this one, which ties its rebind scheduling
        // to this binding.
        setContainedBinding(this.mboundView1);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or the included toolbar still has
     * bindings pending; the lock is released before the toolbar is asked.
     */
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
        // 269 is the generated id of the viewModel variable
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not used here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar's observers follow the same lifecycle as this
        // binding's.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel ViewModel, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and reports a change; any other field id is ignored and
        // triggers no rebind.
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
        synchronized(this) {
            // Flags are cleared before any work runs, so a change that arrives during the pass
            // sets its bit again and is not lost. No view in this layout reads the view model, so
            // the only work is running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
