/*
 * Fills the direct-pay bank account row from four variables, card, fee text, account and
 * allocation, each with its own dirty bit, so a pass redraws only the views that depend on what
 * changed. The setters store the value, set their bit under the lock, notify listeners and request
 * a rebind; executeBindings then snapshots and clears the bits and updates groups of views chosen
 * by bit masks. The currency line depends on both card and account, the percentage field and fee
 * visibility on allocation, the fee text on feeText alone, and the rest on account. Availability
 * and currency-presence bits live only on the local copy and steer the visibility branches.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.models.Allocation;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.MoreInfo;
import com.ralmetra.android.ui.item.BankAccountExtKt;
import com.ralmetra.android.ui.item.MoreInfoIconExtKt;
import com.ralmetra.android.utilities.Formatters;

public class ItemBankAccountDirectPayBindingImpl extends ItemBankAccountDirectPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone here, so mapBindings fills all ten slots from the
        // layout without this table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBankAccountDirectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces ten slots, indices 0 to 9, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBankAccountDirectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 9 become the public fields of the base class, while slots 0 to 5 are kept in
        // the private mboundView fields below.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.allocationPercentage.setTag(null);
        this.containerMoreInfo.setTag(null);
        this.iconAccountStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textAccountStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit makes the next
                // pass redraw every group.
                mDirtyFlags = 0x10L;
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
        // The ids 19, 81, 4 and 7 select card, fee text, account and allocation, and are the same
        // values each setter passes to notifyPropertyChanged. A value of the wrong type fails at
        // its cast; an unknown id returns false.
        if (19 == variableId) {
            setCard((com.ralmetra.android.models.Card) variable);
        }
        else if (81 == variableId) {
            setFeeText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAccount((com.ralmetra.android.models.BankAccount) variable);
        }
        else if (7 == variableId) {
            setAllocation((com.ralmetra.android.models.Allocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Each setter sets its own bit so executeBindings can skip groups that did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFeeText(@Nullable String FeeText) {
        this.mFeeText = FeeText;
        synchronized(this) {
            // A fee-text change alone sets only 0x2, so the next pass runs only the 0x12 block and
            // updates just the fee text of mboundView5, leaving the account and currency views
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable BankAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x4 falls in the 0x14 and 0x15 masks, so an account change refreshes both the
            // account views and the currency line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAllocation(@Nullable com.ralmetra.android.models.Allocation Allocation) {
        this.mAllocation = Allocation;
        synchronized(this) {
            // 0x8 falls only in the 0x18 mask, so an allocation change refreshes just the
            // percentage field and the fee visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four variables are read once into locals so the whole pass uses one consistent set
        // of values.
        Card card = mCard;
        String feeText = mFeeText;
        BankAccount account = mAccount;
        Allocation allocation = mAllocation;
        String moreInfoLabel = null;
        String beneficiaryName = null;
        String accountCurrencyAccountCurrencyJavaLangObjectCardGetCurrencyCodeJavaLangObjectJavaLangString = null;
        boolean destinationCurrencyNotEmpty = false;
        boolean accountIsAvailable = false;
        String accountAccountNumberPostfix = null;
        String accountDestinationCurrency = null;
        String accountName = null;
        boolean cardCurrencyCodeNotEmpty = false;
        BankAccount.Beneficiary beneficiary = null;
        MoreInfo accountMoreInfo = null;
        MoreInfo.Icon accountMoreInfoImage = null;
        boolean showMoreInfo = false;
        boolean showCurrencyText = false;
        String allocationPercentageText = null;
        int allocationPercentageValue = 0;
        double allocationWireFee = 0D;
        boolean hasWireFee = false;
        int accountMoreInfoImageIconResId = 0;
        boolean accountIsNotAvailable = false;
        String mboundView3ResourcesGetStringAccountEndingFormatAccountAccountNumberPostfixJavaLangObject = null;
        String currencyCode = null;

        // 0x15 covers card, account and invalidate-all; the account-only block below sits inside
        // it because 0x14 is a subset of 0x15.
        if ((dirtyFlags & 0x15L) != 0) {

                if (card != null) {
                    // read card.currencyCode
                    currencyCode = card.getCurrencyCode();
                }
                if (account != null) {
                    // read account.destinationCurrency
                    accountDestinationCurrency = account.destinationCurrency;
                }

                // read card.getCurrencyCode() is not empty
                cardCurrencyCodeNotEmpty = (currencyCode != null ? currencyCode.length() : 0) != 0;
            // read mboundView4.getResources().getString(R.string.direct_pay_card_to_account_currency_format,card.getCurrencyCode(),account.destinationCurrency)
            accountCurrencyAccountCurrencyJavaLangObjectCardGetCurrencyCodeJavaLangObjectJavaLangString = mboundView4.getResources().getString(R.string.direct_pay_card_to_account_currency_format, currencyCode, accountDestinationCurrency);
            // The result is recorded as local bit 0x100 or 0x80, and 0x100 is what lets the
            // destination-currency check run later.
            if((dirtyFlags & 0x15L) != 0) {
                if(cardCurrencyCodeNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // After a card-only change this block is skipped and these locals keep their defaults,
            // but they are never written, because the 0x14 write block below is skipped too.
            if ((dirtyFlags & 0x14L) != 0) {

                if (account != null) {
                    // read account.beneficiary
                    beneficiary = account.beneficiary;
                    // read account.isAvailable()
                    accountIsAvailable = account.isAvailable();
                    // read account.accountNumber
                    accountAccountNumberPostfix = account.accountNumber;
                    // read account.name
                    accountName = account.name;
                    // read account.moreInfo
                    accountMoreInfo = account.moreInfo;
                }

                // read BankAccountExt.getMoreInfoLabel(account)
                moreInfoLabel = BankAccountExtKt.getMoreInfoLabel(account);
                // A missing beneficiary leaves the name null, so the first text view is set to
                // null.
                if (beneficiary != null) {
                    // read account.beneficiary.name
                    beneficiaryName = beneficiary.name;
                }
                // read !account.isAvailable()
                accountIsNotAvailable = !accountIsAvailable;
                // read Formatters.accountLastDigits(account.accountNumber)
                accountAccountNumberPostfix = Formatters.accountLastDigits(accountAccountNumberPostfix);
                // The local bit 0x40 marks an unavailable account, and showMoreInfo depends on it.
                if((dirtyFlags & 0x14L) != 0) {
                    if(accountIsNotAvailable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (accountMoreInfo != null) {
                    // read account.moreInfo.image
                    accountMoreInfoImage = accountMoreInfo.getImage();
                }
                // read mboundView3.getResources().getString(R.string.account_ending_format,accountAccountNumberPostfix)
                mboundView3ResourcesGetStringAccountEndingFormatAccountAccountNumberPostfixJavaLangObject = mboundView3.getResources().getString(R.string.account_ending_format, accountAccountNumberPostfix);
                // read MoreInfoIconExt.getIconResId(account.moreInfo.image)
                accountMoreInfoImageIconResId = MoreInfoIconExtKt.getIconResId(accountMoreInfoImage);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // With a null allocation the wire fee stays 0.0 and the percentage 0, so the fee
                // line is hidden and the field shows "0".
                if (allocation != null) {
                    // read allocation.wireFee
                    allocationWireFee = allocation.getWireFee();
                    // read allocation.percentage
                    allocationPercentageValue = allocation.getPercentage();
                }

                // read 0 < (allocation != null ? allocation.wireFee : 0)
                hasWireFee = 0.0 < allocationWireFee;
                // read String.valueOf(allocation != null ? allocation.percentage : 0)
                allocationPercentageText = String.valueOf(allocationPercentageValue);
        }

        // The destination currency is checked only when the card code is non-empty; otherwise
        // destinationCurrencyNotEmpty stays false.
        if (((dirtyFlags & 0x100L) != 0)  && (accountDestinationCurrency != null)) {
                // read (account.destinationCurrency).length()
                destinationCurrencyNotEmpty = accountDestinationCurrency.length() != 0;
        }

        // more info is shown only for an unavailable account that has more info
        if (((dirtyFlags & 0x14L) != 0) && accountIsNotAvailable) {
            showMoreInfo = ((dirtyFlags & 0x40L) != 0) && (accountMoreInfo != null);
        }

        // the currency text is shown only when both currencies are known
        if (((dirtyFlags & 0x15L) != 0) && cardCurrencyCodeNotEmpty) {
            // With a non-empty card code and a non-empty destination currency this gives true; an
            // empty card code skips the block and a null destination skips the earlier check, both
            // leaving false.
            showCurrencyText = destinationCurrencyNotEmpty;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The percentage input is enabled only for an available account, so a null account
            // leaves it disabled.
            this.allocationPercentage.setEnabled(accountIsAvailable);
            DataBindingAdapters.showOrCollapse(this.containerMoreInfo, showMoreInfo);
            DataBindingAdapters.setImageViewResource(this.iconAccountStatus, accountMoreInfoImageIconResId);
            TextViewBindingAdapter.setText(this.mboundView1, beneficiaryName);
            TextViewBindingAdapter.setText(this.mboundView2, accountName);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringAccountEndingFormatAccountAccountNumberPostfixJavaLangObject);
            TextViewBindingAdapter.setText(this.textAccountStatus, moreInfoLabel);
        }
        // The fee line's visibility comes from allocation here, while its text comes from feeText
        // in the 0x12 block, so the text can change while the line is hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.allocationPercentage, allocationPercentageText);
            DataBindingAdapters.showOrCollapse(this.mboundView5, hasWireFee);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The text is set first, then showOrCollapse decides whether the currency line shows
            // at all.
            TextViewBindingAdapter.setText(this.mboundView4, accountCurrencyAccountCurrencyJavaLangObjectCardGetCurrencyCodeJavaLangObjectJavaLangString);
            DataBindingAdapters.showOrCollapse(this.mboundView4, showCurrencyText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, feeText);
        }
    }
    /**
     * Starting as all ones makes hasPendingBindings true before the constructor's invalidateAll
     * narrows it to 0x10. Bits 5 to 8 appear only on the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): feeText
        flag 2 (0x4L): account
        flag 3 (0x8L): allocation
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): account is available
        flag 6 (0x40L): account is not available
        flag 7 (0x80L): card currency code is empty
        flag 8 (0x100L): card currency code is not empty
    flag mapping end*/
}
