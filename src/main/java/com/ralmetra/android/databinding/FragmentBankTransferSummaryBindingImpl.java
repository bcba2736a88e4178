/*
 * Binds the bank transfer summary screen to its view model. It fills the sending, fee, total,
 * exchange-rate, beneficiary-receives and earliest-date texts, hands the transfer's account to the
 * included bank-account view, switches the loading container and the submit button, and forwards
 * submit clicks. onFieldChange sets bits in mDirtyFlags, and executeBindings snapshots them, reads
 * the matching properties and writes the matching views. Bit 0x1 stands for a new or fully changed
 * view model, 0x2 comes from field 117, 0x4 from field 105, which feeds the loading reads, and 0x8
 * is the full refresh set by invalidateAll.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentBankTransferSummaryBindingImpl extends FragmentBankTransferSummaryBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; 12 and 13 hold the included toolbar and bank-account bindings, which are
        // nested under views 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {12},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_bank_account"},
            new int[] {13},
            new int[] {com.ralmetra.android.R.layout.view_bank_account});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView11;
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final com.ralmetra.android.databinding.ViewBankAccountBinding mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback20;
    // status bits
    private long mDirtyFlags = -1L;

    public FragmentBankTransferSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root coordinator, 1 the app bar and 10 the submit button; 3 to 7 and 9
     * are text views, and 2, 8 and 11 are containers. The 1 given to super reserves the single
     * observable slot for the view model.
     */
    private FragmentBankTransferSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[12];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralmetra.android.databinding.ViewBankAccountBinding) bindings[13];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // The submit button is the only click source (id 1). Setting just the full-refresh bit
        // 0x8, which every mask includes, makes the first pass read and write everything and
        // attach the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated separately because they track their own dirty state.
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 selects the view model; any other id returns false.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel ViewModel) {
        // Registers the view model as observable slot 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the 0x9, 0xb and 0xd masks, so a new view model redoes every read and
            // write except the one-time submit listener attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel ViewModel, int fieldId) {
        // Field ids map to bits: 0 to 0x1, 117 to 0x2 and 105 to 0x4. For example, a change on
        // field 105 leaves the flags at 0x4, which matches only the 0xd mask, so just the loading
        // read and the two visibility writes run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean notViewModelLoading = false;
        java.lang.String viewModelEarliestDate = null;
        int viewModelEarliestDateVisibility = 0;
        java.lang.String exchangeRateText = null;
        java.lang.String bankTransferAccountDestinationCurrency = null;
        java.lang.String bankTransferExchangeRateBeneficiaryReceives = null;
        com.ralmetra.android.models.BankAccount bankTransferAccount = null;
        com.ralmetra.android.models.ExchangeRateItem.ExchangeRate viewModelExchangeRateItemExchangeRate = null;
        java.lang.String viewModelGetMyCurrency = null;
        com.ralmetra.android.models.ExchangeRateItem bankTransferExchangeRate = null;
        double viewModelExchangeRateItemExchangeRateRate = 0;
        com.ralmetra.android.models.BankTransfer bankTransfer = null;
        java.lang.String viewModelTotalAmount = null;
        java.lang.String viewModelYouAreSending = null;
        java.lang.String viewModelFeeAmount = null;
        com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.youAreSending(), viewModel.feeAmount() and viewModel.totalAmount()
            if ((dirtyFlags & 0x9L) != 0) {
                    // These three strings are read only under 0x9, so they refresh on a new view
                    // model or a full refresh, not on field 117 or 105.
                    if (viewModel != null) {
                        viewModelYouAreSending = viewModel.youAreSending();
                        viewModelFeeAmount = viewModel.feeAmount();
                        viewModelTotalAmount = viewModel.totalAmount();
                    }
            }
            // read viewModel.getMyCurrency() and viewModel.bankTransfer
            if ((dirtyFlags & 0xbL) != 0) {
                    // Under 0xb, a change on field 117 re-reads the currency and the transfer and
                    // rebuilds the exchange-rate text.
                    if (viewModel != null) {
                        viewModelGetMyCurrency = viewModel.getMyCurrency();
                        bankTransfer = viewModel.getBankTransfer();
                    }

                    // Each link of the transfer chain is null-checked; a missing link leaves the
                    // values after it at null, and the rate at 0.
                    if (bankTransfer != null) {
                        // read bankTransfer.exchangeRate
                        bankTransferExchangeRate = bankTransfer.exchangeRate;
                        // read bankTransfer.account
                        bankTransferAccount = bankTransfer.account;
                    }
                    if (bankTransferExchangeRate != null) {
                        // read bankTransfer.exchangeRate.exchangeRate
                        viewModelExchangeRateItemExchangeRate = bankTransferExchangeRate.getExchangeRate();
                    }
                    if (bankTransferAccount != null) {
                        // read bankTransfer.account.destinationCurrency
                        bankTransferAccountDestinationCurrency = bankTransferAccount.destinationCurrency;
                    }
                    if (viewModelExchangeRateItemExchangeRate != null) {
                        // read bankTransfer.exchangeRate.exchangeRate.rate
                        viewModelExchangeRateItemExchangeRateRate = viewModelExchangeRateItemExchangeRate.getRate();
                    }

                    // The format runs whenever this block runs, even with parts missing; for
                    // example, with no exchange rate the rate argument is 0, and with no account
                    // the destination currency is null.
                    exchangeRateText = mboundView6.getResources().getString(R.string.exchange_rate_rate_format, viewModelGetMyCurrency, viewModelExchangeRateItemExchangeRateRate, bankTransferAccountDestinationCurrency);

                    // The nested 0x9 check limits the earliest-date and beneficiary reads to
                    // passes that also write them, since those writes happen only under 0x9.
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (bankTransferExchangeRate != null) {
                            // read bankTransfer.exchangeRate.earliestDate
                            viewModelEarliestDate = bankTransferExchangeRate.getEarliestDate();
                            // read bankTransfer.exchangeRate.beneficiaryReceives
                            bankTransferExchangeRateBeneficiaryReceives = bankTransferExchangeRate.getBeneficiaryReceives();
                        }
                    }
            }
            // read viewModel.loading
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.isLoading();
                    }
                    // With no view model, loading stays false, so its negation is true.
                    notViewModelLoading = !viewModelLoading;
            }
        }
        // the earliest-date row is shown only when a date is present
        if ((dirtyFlags & 0x9L) != 0) {
            // A null or empty date gives GONE and any non-empty string gives VISIBLE; the same
            // value is then set as the row's text.
            viewModelEarliestDateVisibility = (viewModelEarliestDate != null && viewModelEarliestDate.length() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The container at slot 11 receives loading and the submit button receives its
            // negation; while loading, the button is given false.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView11, viewModelLoading);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.submitButton, notViewModelLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The account comes from the transfer read in the 0xb block but reaches the included
            // view only under 0x9; the included view's own pass runs at executeBindingsOn below.
            this.mboundView21.setViewModel(bankTransferAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelYouAreSending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFeeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bankTransferExchangeRateBeneficiaryReceives);
            this.mboundView8.setVisibility(viewModelEarliestDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEarliestDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The exchange-rate text is written under 0xb, so field 117 changes refresh it even
            // when the 0x9 texts are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, exchangeRateText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The submit listener is attached only on a full refresh.
            this.submitButton.setOnClickListener(mCallback20);
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Submit is the only click source, so sourceId is not checked; with no view model bound,
        // the click is ignored.
        com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitOnClickListener();
        }
    }
}
