/*
 * Binds the direct-pay layout to a DirectPayViewModel and to an included toolbar binding. Property
 * changes from the view model set bits in mDirtyFlags, and executeBindings re-reads the matching
 * properties to fill the card digits and card total and to toggle the submit button against
 * mboundView4, then runs the toolbar binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the toolbar binding, so the two stay in step.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;

public class FragmentDirectPayBindingImpl extends FragmentDirectPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots; the view_toolbar layout is included under slot 0 (the root) and
        // its binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Views with ids but no expressions fill slots 6-13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfer_parent_layout, 6);
        sViewsWithIds.put(R.id.id_appbar, 7);
        sViewsWithIds.put(R.id.text_fixed_allocations, 8);
        sViewsWithIds.put(R.id.direct_pay_more_info_button, 9);
        sViewsWithIds.put(R.id.direct_pay_layout, 10);
        sViewsWithIds.put(R.id.direct_pay_bank_accounts, 11);
        sViewsWithIds.put(R.id.direct_pay_banks_loading, 12);
        sViewsWithIds.put(R.id.submit_button_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDirectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDirectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            );
        this.cardLastDigits.setTag(null);
        this.cardTotalText.setTag(null);
        this.directPaySubmitButton.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The included toolbar is held as its own binding and registered as contained, so it is
        // rebound along with this one.
        this.mboundView0 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, and the toolbar binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (235 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel ViewModel) {
        // Registering in slot 0 routes later property changes through onFieldChange, and bit 0x1
        // makes every value be recomputed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel ViewModel, int fieldId) {
        // Property ids map to bits: 0 (the whole object) to 0x1, 5 to 0x2, 30 to 0x4 and 62 to
        // 0x8; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountLastDigits = null;
        java.lang.String cardLastDigitsGetResourcesGetStringRstringDirectPayCardLastFourFormatViewModelAccountLastDigits = null;
        int viewModelCardTotal = 0;
        java.lang.String stringValueOfViewModelCardTotal = null;
        boolean viewModelDirectPaySubmitLoading = false;
        boolean viewModelDirectPaySubmitLoadingNot = false;
        com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 follows property 62: the loading flag and its negation are both derived
            // here for the views below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.directPaySubmitLoading
                    viewModelDirectPaySubmitLoading = viewModel.getDirectPaySubmitLoading();
                }


                    // read !viewModel.directPaySubmitLoading
                    viewModelDirectPaySubmitLoadingNot = !viewModelDirectPaySubmitLoading;
            }
            // Mask 0x13 follows property 5: the digits go through a string resource, and with no
            // view model null is passed as the format argument.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountLastDigits
                    viewModelAccountLastDigits = viewModel.getAccountLastDigits();
                }


                cardLastDigitsGetResourcesGetStringRstringDirectPayCardLastFourFormatViewModelAccountLastDigits = cardLastDigits.getResources().getString(R.string.direct_pay_card_last_four_format, viewModelAccountLastDigits);
            }
            // Mask 0x15 follows property 30: a total of 3 becomes the text "3", and with no view
            // model the text is "0".
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardTotal
                    viewModelCardTotal = viewModel.getCardTotal();
                }


                    stringValueOfViewModelCardTotal = java.lang.String.valueOf(viewModelCardTotal);
            }
        }
        if ((0x13L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLastDigits, cardLastDigitsGetResourcesGetStringRstringDirectPayCardLastFourFormatViewModelAccountLastDigits);
        }
        if ((0x15L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTotalText, stringValueOfViewModelCardTotal);
        }
        if ((0x19L & dirtyFlags) != 0) {

            // The submit button gets the negated flag and mboundView4 gets the flag itself, so on
            // every pass they receive opposite values.
            DataBindingAdapters.setVisibility(this.directPaySubmitButton, viewModelDirectPaySubmitLoadingNot);
            DataBindingAdapters.setVisibility(this.mboundView4, viewModelDirectPaySubmitLoading);
        }
        // The toolbar binding runs after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
}
