/*
 * Holds the transfer shared by the bank transfer view models and checks whether its exchange rate
 * is still usable, emitting on expiredExchangeRatekSubject when it is not so the fragment can show
 * its dialog.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.ExchangeRateItem;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.RX;

import io.reactivex.subjects.PublishSubject;

public class BaseBankTransferViewModel extends LegacyBaseViewModel {
    public final PublishSubject<Object> expiredExchangeRatekSubject = PublishSubject.create();
    protected BankTransfer bankTransfer;

    public void setBankTransfer(BankTransfer bankTransfer) {
        this.bankTransfer = bankTransfer;
    }

    public BankTransfer getBankTransfer() {
        return bankTransfer;
    }

    protected boolean isExchangeRateValid() {
        ExchangeRateItem exchangeRate = bankTransfer.exchangeRate;
        // Valid only while a rate exists and fewer milliseconds than its validity window have
        // passed since exchangeRatesStartTime. With a 60000 ms window, 59999 ms later is valid and
        // 60000 ms is expired. bankTransfer must already be set.
        boolean isExchangeRateValid =
            exchangeRate != null && (System.currentTimeMillis() - bankTransfer.exchangeRatesStartTime) < bankTransfer.exchangeRate
                .getValidForNextMSecs();

        if (!isExchangeRateValid) {
            expiredExchangeRatekSubject.onNext(RX.Ignore.INSTANCE);
        }

        return isExchangeRateValid;
    }
}
