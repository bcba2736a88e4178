/*
 * Implements the bank-accounts binding. It keeps the SwipeRefreshLayout's refreshing spinner in
 * step with the view model's isLoadingData, and turns a swipe gesture into a call to
 * getBankAccounts. Changes arrive through setViewModel or through property notifications from the
 * observed model; each one sets a bit in mDirtyFlags and leads to a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover. Every read and write of
 * mDirtyFlags in this class holds the instance lock.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentBankAccountsBindingImpl extends FragmentBankAccountsBinding implements com.ralmetra.android.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array filled by mapBindings. Slot 0 (the
        // root) and slot 1 (the refresh layout) are not listed here, and the constructor clears
        // their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitleText, 2);
        sViewsWithIds.put(R.id.toolbarDivider, 3);
        sViewsWithIds.put(R.id.goBack, 4);
        sViewsWithIds.put(R.id.topGuideline, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.rv_bank_accounts, 8);
        sViewsWithIds.put(R.id.noAccountsText, 9);
        sViewsWithIds.put(R.id.addBankAccount, 10);
        sViewsWithIds.put(R.id.noAccountGroup, 11);
        sViewsWithIds.put(R.id.add_bank_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback16;

    public FragmentBankAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13 because the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, used by updateRegistration(0, ...) in
        // setViewModel. The slots are passed in the order the superclass constructor expects; for
        // example, slot 10 becomes addBankAccount and slot 1 becomes refreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping, so the tags are free
        // afterwards.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ralmetra.android.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full bind, which both sets the refreshing state and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. This loses nothing, because the refreshing
                // test in executeBindings covers 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel ViewModel) {
        // Moves observation at local field 0 from any previous model to this one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model reference itself as changed; notifyPropertyChanged then
            // informs anyone observing this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        // Schedules executeBindings instead of updating the views right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel ViewModel, int fieldId) {
        // fieldId 0 means all of the model's properties changed; 129 sets flag 0x2, which the flag
        // mapping ties to viewModel.isLoadingData. Returning true tells the base class that the
        // change matters and a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a flag set while
            // the views are being updated survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingData3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData3 = false;

        // For example, a change reported only in isLoadingData leaves 0x2 set: the refreshing
        // state is rebound, and the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingData
                    viewModelIsLoadingData3 = viewModel.isLoadingData();
                }


                // safeUnbox turns a null value, including the case with no view model, into false,
                // so the spinner is stopped.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingData3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingData3);
        }
        // Only 0x4, set solely by invalidateAll, attaches the listener, so a model change alone
        // does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refreshLayout.setOnRefreshListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, a swipe makes no call here; the spinner the gesture started
        // stays until the refreshing state is next bound as false.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The refresh is handed to the model; the spinner stops only when isLoadingData is
            // next rebound as false or null.
            viewModel.getBankAccounts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoadingData
        flag 2 (0x4L): null
    flag mapping end*/
}
