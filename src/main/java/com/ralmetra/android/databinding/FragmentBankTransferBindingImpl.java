/*
 * Binds the bank-transfer list screen to a BankTransferViewModel. The swipe-to-refresh spinner
 * follows the view model's loading flag, and the bank account list is shown or collapsed depending
 * on whether accounts exist. A pull to refresh calls getBankAccounts on the current view model.
 * Changes reach the views through a dirty-bit mask: setViewModel and onChangeViewModel set bits
 * under the instance lock, and executeBindings takes and clears the mask, then updates only the
 * views whose bits are set. The included toolbar binding is invalidated, given the lifecycle owner
 * and rebound along with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBankTransferBindingImpl extends FragmentBankTransferBinding implements com.ralmetra.android.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; the view at slot 1 contains the toolbar include,
        // whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // These views are located by id rather than by binding tag: the banner goes to slot 5 and
        // the add-bank button to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.vikingUsersBanner, 5);
        sViewsWithIds.put(com.ralmetra.android.R.id.odt_add_bank_button, 7);
    }
    // views
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback16;

    public FragmentBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views already mapped into slot order. The banner is wrapped in its own binding
     * only when slot 5 found a view; otherwise null is passed. The 1 given to super is the number
     * of observable fields, used by setViewModel as local field 0.
     */
    private FragmentBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[5] != null) ? com.ralmetra.android.databinding.ViewVikingWarningBannerBinding.bind((android.view.View) bindings[5]) : null
            );
        // The tags used to locate bound views are cleared once each view is held in a field.
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvBankAccounts.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ralmetra.android.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and is set only here. Every mask in executeBindings
                // includes it, so it refreshes every value, and it is the only bit that attaches
                // the refresh listener.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit remains in this mask or in the toolbar binding's
        // mask.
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
        // Only variable id 208 is accepted; any other id returns false so the caller can tell the
        // value was not applied.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.BankTransferViewModel ViewModel) {
        // Observes the new view model as local field 0, so its property changes come back through
        // onFieldChange. Bit 0x1 is in both value masks, so every value is read again from the new
        // object.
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
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Id 107 sets 0x2, which only the
     * loading mask 0xb covers. Id 86 sets 0x4, which only the account-list mask 0xd covers. Any
     * other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.BankTransferViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes reported while the views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: no spinner and a collapsed list.
        boolean hasBankAccounts = false;
        com.ralmetra.android.ui.transfer.bank.BankTransferViewModel viewModel = mViewModel;
        boolean loadingData = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1, so this read runs on a full rebind, a new view model or an
                // account-list change. For example, a change with field id 107 gives mask 0x2 and
                // skips this read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasBankAccounts
                            hasBankAccounts = viewModel.getHasBankAccounts();
                        }
                }
                // 0xb is 0x8|0x2|0x1, so the loading flag is read on a full rebind, a new view
                // model or a change with field id 107.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingData
                            loadingData = viewModel.isLoadingData();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnRefreshListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The spinner is set from the flag just read; it is turned off (false) when no view
            // model is set.
            this.mboundView2.setRefreshing(loadingData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.rvBankAccounts, hasBankAccounts);
        }
        // The included toolbar is rebound on every pass, after this layout's own views.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // The view model is read when the refresh happens, so a later setViewModel needs no new
        // listener; with no view model set, a refresh calls nothing.
        com.ralmetra.android.ui.transfer.bank.BankTransferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.getBankAccounts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
