/*
 * Binds the bank transfer details screen to its view model. It pushes view-model values into the
 * amount and reason fields, the error banner, the progress bar, the submit button and the included
 * toolbar and bank-account item, and it routes clicks and reason edits back. Changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags. requestRebind later runs executeBindings,
 * which snapshots and clears those bits, reads only the properties whose masks match and then
 * writes only the matching views. Bit 0x100 is the full-refresh bit that invalidateAll sets and
 * every read mask includes, so the first pass after construction reads and writes everything and
 * also installs the one-time listeners.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBankTransferDetailsBindingImpl extends FragmentBankTransferDetailsBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are mapped from the layout; slots 10 and 11 hold the included
        // toolbar and bank-account bindings, which are nested under views 1 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {10},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"item_bank_account"},
            new int[] {11},
            new int[] {com.ralmetra.android.R.layout.item_bank_account});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    private final com.ralmetra.android.databinding.ItemBankAccountBinding mboundView51;
    private final android.widget.ProgressBar mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private androidx.databinding.InverseBindingListener bankTransferReasonEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the reason EditText's text changes, once setTextWatcher has installed this
        // listener during the full-refresh pass; it copies the current text into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.reason
            //         is viewModel.setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankTransferReasonEdittext);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the edit is dropped and the text stays only in the
            // EditText.
            if (viewModelJavaLangObjectNull) {
                viewModel.setReason(((java.lang.String) callbackArg_0));
            }
        }
    };
    // status bits
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the root view and fills a 12-slot array, including the two included
     * layouts, and the private constructor then casts those slots into fields.
     */
    public FragmentBankTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the layout: 0 is the root coordinator, 1 the app bar, 2 the error
     * banner container, 6 and 7 the amount and reason EditTexts, 8 the submit button and 9 the
     * progress bar. The 1 passed to super reserves a single observable slot, which the view model
     * uses.
     */
    private FragmentBankTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.amountEntryEdittextBankToBank.setTag(null);
        this.bankTransferReasonEdittext.setTag(null);
        this.containerErrorBanner.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[10];
        // Marks this binding as the parent of the included toolbar binding; the bank-account
        // binding gets the same treatment below.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralmetra.android.databinding.ItemBankAccountBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        // Each click listener wraps this binding with a source id: 1 is the account row, 2 the
        // reason field and 3 the submit button, matching the cases in _internalCallbackOnClick.
        mCallback24 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x100 is in every mask in
                // executeBindings, so it forces every read and write.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately; their
        // bindings run at the end of executeBindings through executeBindingsOn.
        mboundView1.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the id that selects the view model; any other id returns false, so the caller
        // knows nothing was applied.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel ViewModel) {
        // Registers the new view model as observable slot 0, replacing any previous one, so its
        // property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model refreshes every property but
            // leaves out the one-time 0x100 listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to both included bindings so they observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same 0x1 bit as a new view
        // model. Each other known field id sets one bit, and executeBindings redoes only the reads
        // and writes whose masks contain that bit. For example, field 135 sets 0x10, which matches
        // only the 0x111 mask, so just the payment-purpose reads and the reason field's focus and
        // click setup run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // loading drives both the enabled state and the progress bar
            synchronized(this) {
                    // 0x88 sets both 0x8 and 0x80: 0x8 is in the 0x109 mask for the negated value
                    // and 0x80 is in the 0x181 mask for the raw value, so one change updates both
                    // groups.
                    mDirtyFlags |= 0x88L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false, so the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorBannerMessage = null;
        com.ralmetra.android.models.BankAccount viewModelBankAccount = null;
        boolean viewModelHasErrorBannerMessage = false;
        java.lang.String viewModelReason = null;
        boolean viewModelLoading = false;
        boolean notViewModelLoading = false;
        boolean viewModelSubmitEnabled = false;
        // The view model is read once. Every property read below checks it for null and keeps its
        // default (null or false) otherwise, and the writes then apply those defaults.
        com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel viewModel = mViewModel;
        java.util.List<com.ralmetra.android.models.PaymentPurpose> viewModelPaymentPurposes = null;
        boolean viewModelPaymentPurposesIsEmpty = false;
        boolean viewModelPaymentPurposesSizeNonNegative = false;

        // 0x1ff covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // read !viewModel.loading
            if ((dirtyFlags & 0x109L) != 0) {
                    // A null view model counts as not loading, so true is passed to the amount
                    // field's enabled state and to the submit button's showOrHide.
                    notViewModelLoading = !(viewModel != null && viewModel.isLoading());
            }
            // read viewModel.errorBannerMessage
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        viewModelErrorBannerMessage = viewModel.getErrorBannerMessage();
                    }
            }
            // read viewModel.hasErrorBannerMessage
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        viewModelHasErrorBannerMessage = viewModel.getHasErrorBannerMessage();
                    }
            }
            // read viewModel.reason
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        viewModelReason = viewModel.getReason();
                    }
            }
            // read viewModel.paymentPurposes
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        viewModelPaymentPurposes = viewModel.getPaymentPurposes();
                    }
                    // A null list is treated as size 0, so it counts as empty and the reason field
                    // becomes focusable for typing.
                    int viewModelPaymentPurposesSize = 0;
                    if (viewModelPaymentPurposes != null) {
                        viewModelPaymentPurposesSize = viewModelPaymentPurposes.size();
                    }
                    // size >= 0 holds for any list size, the null case included; this value is the
                    // clickable argument passed along with the reason click listener.
                    viewModelPaymentPurposesSizeNonNegative = viewModelPaymentPurposesSize >= 0;
                    viewModelPaymentPurposesIsEmpty = viewModelPaymentPurposesSize == 0;
            }
            // read viewModel.submitEnabled
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.isSubmitEnabled();
                    }
            }
            // read viewModel.loading
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.isLoading();
                    }
            }
            // read viewModel.bankAccount
            if ((dirtyFlags & 0x101L) != 0) {
                    if (viewModel != null) {
                        viewModelBankAccount = viewModel.getBankAccount();
                    }
            }
        }

        if ((dirtyFlags & 0x109L) != 0) {
            // The amount field's enabled state and the submit button's showOrHide both take the
            // negated loading value; for example, while loading is true, both receive false.
            this.amountEntryEdittextBankToBank.setEnabled(notViewModelLoading);
            com.ralmetra.android.binding.DataBindingAdapters.showOrHide(this.submitButton, notViewModelLoading);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // free-text entry only when there are no payment purposes to pick from
            this.bankTransferReasonEdittext.setFocusable(viewModelPaymentPurposesIsEmpty);
            // Registers callback 2 on the reason field with the clickable flag computed above, so
            // taps reach onReasonClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bankTransferReasonEdittext, mCallback23, viewModelPaymentPurposesSizeNonNegative);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTransferReasonEdittext, viewModelReason);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only under the full-refresh bit, so the text watcher, the account-row click and
            // the submit click are installed once per invalidateAll rather than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankTransferReasonEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankTransferReasonEdittextandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback22);
            this.submitButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The banner container, its icon and its message all follow hasErrorBannerMessage; the
            // container goes through showOrCollapse and the icon and text through showOrHide.
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.containerErrorBanner, viewModelHasErrorBannerMessage);
            com.ralmetra.android.binding.DataBindingAdapters.showOrHide(this.mboundView3, viewModelHasErrorBannerMessage);
            com.ralmetra.android.binding.DataBindingAdapters.showOrHide(this.mboundView4, viewModelHasErrorBannerMessage);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorBannerMessage);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Hands the account to the included item binding, whose own pass runs at
            // executeBindingsOn below.
            this.mboundView51.setViewModel(viewModelBankAccount);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.showOrHide(this.mboundView9, viewModelLoading);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // submitEnabled controls only whether the button is enabled; its visibility comes from
            // loading in the 0x109 block.
            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        // Included bindings run last, after they have received their new values.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView51);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel viewModel = mViewModel;

        // Source ids match those given when the listeners were built: 2 is the reason field, 3 the
        // submit button and 1 the account row. Any other id does nothing, and a click with no view
        // model bound is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReasonClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitOnClickListener();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccountClick();
                }
                break;
            }
        }
    }
}
