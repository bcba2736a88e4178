/*
 * Binds the bank-transfer confirmation layout to a BankTransferConfirmationViewModel. It shows the
 * user name, transaction number, amounts, formatted exchange rate, beneficiary amount and earliest
 * date, and passes the transfer's bank account to an included account view. Property changes set
 * bits in a dirty mask under the instance lock; executeBindings takes and clears the mask, reads
 * only the values whose masks match, walks the transfer's nested objects with a null check at each
 * link, and then writes the views. Two click callbacks route the done button and the other button
 * to the view model. Both included bindings are invalidated, given the lifecycle owner and rebound
 * with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentBankTransferConfirmationBindingImpl extends FragmentBankTransferConfirmationBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. View 1 holds the toolbar include, bound at slot 15; view 2
        // holds the bank account include, bound at slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {15},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_bank_account"},
            new int[] {16},
            new int[] {com.ralmetra.android.R.layout.view_bank_account});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner is found by id, at slot 14; the other views come from their binding
        // tags.
        sViewsWithIds.put(com.ralmetra.android.R.id.vikingUserBanner, 14);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @Nullable
    private final com.ralmetra.android.databinding.ViewBankAccountBinding mboundView21;
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.Button mboundView12;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;

    public FragmentBankTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 13 is the done button, slot 1 the app bar and slot 0 the root layout. The banner
     * binding is created only when slot 14 found a view.
     */
    private FragmentBankTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[14] != null) ? com.ralmetra.android.databinding.ViewVikingWarningBannerBinding.bind((android.view.View) bindings[14]) : null
            );
        this.doneButton.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[15];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralmetra.android.databinding.ViewBankAccountBinding) bindings[16];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of every mask in executeBindings and is
                // the only bit that attaches the two click listeners.
                mDirtyFlags = 0x8L;
        }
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
        // Id 208 is the only variable this binding accepts; any other id returns false.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel ViewModel) {
        // Registers the view model as observed local field 0 and marks bit 0x1, which every value
        // mask includes, so all text is read again.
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
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole object) sets 0x1. Id 193 sets 0x2, covered only by mask 0xb, so just
     * the user name is read again. Id 117 sets 0x4, covered only by mask 0xd, so the bank transfer
     * is read again for the exchange-rate line. Other ids return false.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start at the defaults that the views receive when the view model or a nested
        // object is null: null text and a 0.0 rate.
        long dirtyFlags = 0;
        int mboundView10Visibility = 0;
        boolean transferModelIsEarliestDateVModelEarliestDateLength0 = false;
        boolean transferModelExchangeRateEarliestDateJavaLangObjectNull = false;
        java.lang.String vModelTotalAmount = null;
        java.lang.String vModelFeeAmount = null;
        java.lang.String vModelYouSentAmount = null;
        double transferModelExchangeRateRate = 0.0;
        com.ralmetra.android.models.BankAccount vModelBankTransferAccount = null;
        java.lang.String vModelMyCurrency = null;
        java.lang.String userName = null;
        java.lang.String exchangeRateText = null;
        java.lang.String transferModelExchangeRateBeneficiaryReceives = null;
        java.lang.String vModelBankTransferAccountDestinationCurrency = null;
        com.ralmetra.android.models.BankTransfer vModelBankTransfer = null;
        java.lang.String vModelBankTransferTransactionNumber = null;
        java.lang.String transferModelExchangeRateEarliestDate = null;
        com.ralmetra.android.models.ExchangeRateItem transferModelExchangeRate = null;
        com.ralmetra.android.models.ExchangeRateItem.ExchangeRate transferModelExchangeRateExchangeRate = null;

        // The mask is copied and cleared under the lock, so changes reported during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is 0x8|0x1, so the three amounts are read again only on a full rebind or a new
            // view model, not on the 0x2 or 0x4 property changes.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.youSentAmount
                        vModelYouSentAmount = viewModel.youSentAmount();
                        // read viewModel.feeAmount
                        vModelFeeAmount = viewModel.feeAmount();
                        // read viewModel.totalAmount
                        vModelTotalAmount = viewModel.totalAmount();
                    }
            }
            // 0xd is 0x8|0x4|0x1. The bank transfer is read here, and any mask that matches 0x9
            // also matches 0xd, so the values derived below under 0x9 always have it available.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myCurrency
                        vModelMyCurrency = viewModel.getMyCurrency();
                        // read viewModel.bankTransfer
                        vModelBankTransfer = viewModel.getBankTransfer();
                    }


                    // Each link of viewModel.bankTransfer.exchangeRate.exchangeRate.rate and of
                    // bankTransfer.account.destinationCurrency is checked for null; a null link
                    // leaves every later value at its default.
                    if (vModelBankTransfer != null) {
                        // read viewModel.bankTransfer.exchangeRate
                        transferModelExchangeRate = vModelBankTransfer.exchangeRate;
                        // read viewModel.bankTransfer.account
                        vModelBankTransferAccount = vModelBankTransfer.account;
                    }


                    if (transferModelExchangeRate != null) {
                        // read viewModel.bankTransfer.exchangeRate.exchangeRate
                        transferModelExchangeRateExchangeRate = transferModelExchangeRate.getExchangeRate();
                    }


                    if (vModelBankTransferAccount != null) {
                        // read viewModel.bankTransfer.account.destinationCurrency
                        vModelBankTransferAccountDestinationCurrency = vModelBankTransferAccount.destinationCurrency;
                    }


                    // The rate text is formatted even when parts are missing. For example, with no
                    // exchange rate the format gets the user's currency, 0.0 and the destination
                    // currency, or null for any currency that could not be read.
                    if (transferModelExchangeRateExchangeRate != null) {
                        // read viewModel.bankTransfer.exchangeRate.exchangeRate.rate
                        transferModelExchangeRateRate = transferModelExchangeRateExchangeRate.getRate();
                    }

                        // read @string/exchange_rate_rate_format
                        exchangeRateText = mboundView8.getResources().getString(R.string.exchange_rate_rate_format, vModelMyCurrency, transferModelExchangeRateRate, vModelBankTransferAccountDestinationCurrency);

                // The local mask records which side of the null test the earliest date took: 0x20
                // when it is present, 0x10 when it is null. The length check below runs only under
                // 0x20.
                if ((dirtyFlags & 0x9L) != 0) {

                    if (transferModelExchangeRate != null) {
                        // read viewModel.bankTransfer.exchangeRate.earliestDate
                        transferModelExchangeRateEarliestDate = transferModelExchangeRate.getEarliestDate();
                        // read viewModel.bankTransfer.exchangeRate.beneficiaryReceives
                        transferModelExchangeRateBeneficiaryReceives = transferModelExchangeRate.getBeneficiaryReceives();
                    }

                    transferModelExchangeRateEarliestDateJavaLangObjectNull = (transferModelExchangeRateEarliestDate) != (null);
                    if(transferModelExchangeRateEarliestDateJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The transaction number stays null when the view model has no bank transfer.
                if ((dirtyFlags & 0x9L) != 0) {

                    if (vModelBankTransfer != null) {
                        // read viewModel.bankTransfer.transactionNumber
                        vModelBankTransferTransactionNumber = vModelBankTransfer.transactionNumber;
                    }
                }
            }
            // 0xb is 0x8|0x2|0x1, so the user name is read on a full rebind, a new view model or a
            // change with field id 193.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        userName = viewModel.getUserName();
                    }
            }
        }
        // The length is checked only for a non-null date; an empty date gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (transferModelExchangeRateEarliestDate != null) {
                    // read viewModel.bankTransfer.exchangeRate.earliestDate.length()
                    transferModelIsEarliestDateVModelEarliestDateLength0 = transferModelExchangeRateEarliestDate.length() > 0;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null date forces false, so together with the length test the row is shown only
                // for a date that is both non-null and non-empty.
                if (!transferModelExchangeRateEarliestDateJavaLangObjectNull) {
                        transferModelIsEarliestDateVModelEarliestDateLength0 = false;
                }
            if(transferModelIsEarliestDateVModelEarliestDateLength0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // the earliest date row is only shown for a non-empty date
            mboundView10Visibility = transferModelIsEarliestDateVModelEarliestDateLength0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on the full-rebind pass. They read mViewModel when clicked,
        // so swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doneButton.setOnClickListener(mCallback34);
            this.mboundView12.setOnClickListener(mCallback33);
        }
        // These views update together under 0x9. A change with field id 117 alone therefore
        // refreshes only the rate line in mboundView8 and leaves the transaction number, amounts,
        // date row and account view as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, transferModelExchangeRateEarliestDate);
            // The included account view receives the transfer's account, or null when the transfer
            // or its account is missing.
            this.mboundView21.setViewModel(vModelBankTransferAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vModelBankTransferTransactionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vModelYouSentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vModelFeeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vModelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, transferModelExchangeRateBeneficiaryReceives);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, exchangeRateText);
        }
        // The included bindings run after this layout's views, so the account set on mboundView21
        // above is applied in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, and a click does nothing when none is set. Source
        // id 1 comes from the button in slot 12; id 2 comes from the done button.
        com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.anotherOnClickListener();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.doneOnClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
