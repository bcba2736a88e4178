/*
 * Backs the confirmation layout through data binding. It holds the finished BankTransfer, exposes
 * the sender currency and the user name, and formats the sent, fee and total amounts with the
 * stored card's currency symbol. Clicks on done and on another transfer go into two
 * PublishSubjects that the fragment subscribes to. setBankTransfer must run before any amount
 * method, and onViewCreated fills myCurrency.
 */
package com.ralmetra.android.ui.transfer.bank;

import androidx.databinding.Bindable;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.utilities.CardTransactionUtil;
import com.ralmetra.android.utilities.CardUtils;
import com.ralmetra.android.utilities.RX;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BankTransferConfirmationViewModel extends LegacyBaseViewModel {

    private static final String TAG = "BankTransferConfirmationViewModel";

    private BankTransfer bankTransfer;

    private String myCurrency;

    private BankTransferConfirmationFragment fragment;

    private boolean isLoading;

    private final SessionManager sessionManager;

    private final ApiManager apiManager;

    /**
     * A PublishSubject emits only to current subscribers, so clicks before the fragment subscribes
     * are not replayed.
     */
    public final PublishSubject<Object> anotherTransferSubject = PublishSubject.create();

    public final PublishSubject<Object> doneSubject = PublishSubject.create();

    public BankTransferConfirmationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public BankTransfer getBankTransfer() {
        return this.bankTransfer;
    }

    public void setBankTransfer(BankTransfer bankTransfer) {
        this.bankTransfer = bankTransfer;
        // Tells bound views to re-read values that come from the transfer.
        notifyPropertyChanged(208);
    }

    public void doneOnClickListener() {
        doneSubject.onNext(RX.Ignore.INSTANCE);
    }

    public void anotherOnClickListener() {
        anotherTransferSubject.onNext(RX.Ignore.INSTANCE);
    }

    @Override
    public void onViewCreated(ViewModeled viewModeled) {
        super.onViewCreated(viewModeled);

        // The currency is read once per view creation, so later card changes show only after the
        // next onViewCreated.
        this.myCurrency = CardUtils.safeCurrencyCodeFor(this.sessionManager.getStoredCard());

        notifyPropertyChanged(117);
    }

    @Bindable
    public String getMyCurrency() {
        return this.myCurrency;
    }

    @Bindable
    public String getUserName() {
        // Built on each call from the profile's first and last names, joined by one space.
        return String.format("%s %s", this.sessionManager.getUserProfile().getFirstName(), this.sessionManager.getUserProfile().getLastName());
    }

    /* Local */

    public void setFragment(BankTransferConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    private String getCurrencySymbol() {
        // With no stored card the symbol is empty, so amounts show as bare numbers.
        if (this.sessionManager.getStoredCard() != null)
            return CardTransactionUtil.INSTANCE.getCurrencySymbol(this.sessionManager.getStoredCard().getCurrencyCode());
        else
            return "";
    }

    private String formatDoubleAmountForDisplay(final double amount) {
        // Rounds half up to two decimals, then converts back to a double, which drops trailing
        // zeros; 12.5 prints as "12.5" and is padded to "12.50", 3 becomes "3.0" and then "3.00",
        // and 12.345 becomes "12.35".
        String amountFormatted = Double.toString(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue());
        final int i = amountFormatted.indexOf(".");
        if (i != -1 && amountFormatted.substring(i + 1).length() == 1) {
            amountFormatted = amountFormatted + "0";
        }
        final String amountWithCurrencySymbol = getCurrencySymbol() + amountFormatted;
        return amountWithCurrencySymbol;
    }


    public String youSentAmount() {
        return formatDoubleAmountForDisplay(bankTransfer.amount);
    }

    public String feeAmount() {
        // Reads the fee from the chosen quote, so exchangeRate must be set.
        return formatDoubleAmountForDisplay(bankTransfer.exchangeRate.getFeeAmount());
    }

    public String totalAmount() {
        // Fee and sent amount are added before rounding; 100 and 4.99 show as the symbol followed
        // by "104.99".
        return formatDoubleAmountForDisplay(bankTransfer.exchangeRate.getFeeAmount() + bankTransfer.amount);
    }
}
