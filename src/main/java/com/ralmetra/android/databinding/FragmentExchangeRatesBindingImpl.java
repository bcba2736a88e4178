/*
 * Binds ExchangeRatesViewModel to the exchange rates screen: the date text, the RecyclerView click
 * handler, the swipe refresh spinner and its refresh action, plus an included toolbar binding.
 * setViewModel and changes reported by the observed view model set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * values whose bits are set. The refresh listener wrapper is built with this object as its
 * Listener, and _internalCallbackOnRefresh forwards to fetchExchangeRates on the current view
 * model.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExchangeRatesBindingImpl extends FragmentExchangeRatesBinding implements com.ralmetra.android.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. The view in slot 1, the app bar, holds an include of
        // view_toolbar, and its binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mOnRefreshListeners;


    public FragmentExchangeRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns views and included bindings indexed by slot; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 4 go to the public fields. The count of 1 is the single observed field,
        // the view model at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        // The tags only served mapBindings, so each is cleared once the view is held in a field.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.rvExhchangeRates.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnRefreshListeners = new com.ralmetra.android.generated.callback.OnRefreshListener(this, 1);
        // Invalidate all bindings to run initially
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It replaces the all-ones start value, and it is
                // the only bit that installs the refresh listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar counts too, since executeBindings runs it as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        // 208: viewModel variable id
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel ViewModel) {
        // Moves the observer from the old view model to the new one at local field 0, so its
        // property changes reach onFieldChange; a null model only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every value that comes from the view model.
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
        // Local field 0 is the only registration, made in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 107: loadingData property
        else if (fieldId == 107) {
            synchronized(this) {
                    // Only the spinner depends on loadingData, so bit 0x2 leaves the date text and
                    // the handler alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingData = false;
        com.ralmetra.android.ui.base.adapter.ClickHandler<com.ralmetra.android.models.ExchangeRateItemListWrapper> AndroidDataBindingCommonsRecyclerViewBindingAdaptersSetHandlerRvExhchangeRatesViewModelOptionClickHandler = null;
        com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel viewModel = mViewModel;
        java.lang.String viewModelDateFormatted = null;

        // Mask 0x5 covers a new view model or a full invalidate. For example, flags of 0x2 alone
        // give 0x2 & 0x5 == 0, so only the refreshing state below is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateFormatted
                    viewModelDateFormatted = viewModel.getDateFormatted();
                    // read viewModel.optionClickHandler()
                    AndroidDataBindingCommonsRecyclerViewBindingAdaptersSetHandlerRvExhchangeRatesViewModelOptionClickHandler = viewModel.optionClickHandler();
                }
        }
        // Mask 0x7 adds the loadingData bit. With a null view model the spinner is set to false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingData
                    viewModelLoadingData = viewModel.isLoadingData();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setRefreshing(viewModelLoadingData);
        }
        // Only the full-invalidate bit sets the listener, so it is installed on the first pass and
        // not again on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnRefreshListener(mOnRefreshListeners);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model pushes null text and a null handler, which clears both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateFormatted);
            com.ralmetra.android.binding.DataBindingAdapters.setHandler(this.rvExhchangeRates, AndroidDataBindingCommonsRecyclerViewBindingAdaptersSetHandlerRvExhchangeRatesViewModelOptionClickHandler);
        }
        // The included toolbar runs its own pending bindings after this binding's own.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The check uses the local copy read above. With no view model set, the refresh does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.fetchExchangeRates();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
