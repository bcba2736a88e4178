/*
 * Backs the transfer summary screen: submits the transfer, logs the outcome to analytics,
 * refreshes cards and then signals completion through successSubject. A submit click checks the
 * exchange rate, sets loading and calls the transfer API. On success the returned reference is
 * stored, a success event is logged and cards are fetched; every failure clears loading and shows
 * an error. Loading and the stored card's currency code are bindable, and the display helpers
 * prefix amounts with the card's currency symbol. bankTransfer must be set before any of this
 * runs.
 */
package com.ralmetra.android.ui.transfer.bank;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.Bindable;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.utilities.CardTransactionUtil;
import com.ralmetra.android.utilities.CardUtils;
import com.ralmetra.android.utilities.Formatters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;

public class BankTransferSummaryViewModel extends BaseBankTransferViewModel {

    private static final String TAG = "BankTransferSummaryViewModel";
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public final PublishSubject<BankTransfer> successSubject = PublishSubject.create();
    private BankTransferSummaryFragment fragment;
    private boolean isLoading;
    private String myCurrency;

    public BankTransferSummaryViewModel(
        ApiManager apiManager,
        SessionManager sessionManager,
        FirebaseAnalyticsUtil firebaseAnalyticsUtil
    ) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    @Override
    public void setBankTransfer(BankTransfer bankTransfer) {
        super.setBankTransfer(bankTransfer);
        // Raises a change for this binding property id right after the transfer is replaced, so
        // views bound to that id re-read their values.
        notifyPropertyChanged(208);
    }

    public void submitOnClickListener() {
        // A missing or expired rate stops here; isExchangeRateValid has already emitted on the
        // expired subject, which makes the fragment show its dialog.
        if (!isExchangeRateValid()) {
            return;
        }

        // Loading is set before the request, and both the error path and the final card step set
        // it back to false.
        setLoading(true);

        apiManager.bankTransfer(bankTransfer)
            .subscribe(
                this::onTransferCompleted,
                this::onError
            );
    }

    /**
     * On success the transaction number goes to onTransferSuccess. On failure, the doOnErrors
     * callback logs a failed analytics event with the errors' text when it runs, and then the
     * failure goes through the same onError path as a thrown exception.
     */
    private void onTransferCompleted(Result<String> result) {
        result
            .doOnSuccess(transactionNumber -> {
                onTransferSuccess(transactionNumber);
                return Unit.INSTANCE;
            })
            .doOnFailure(failure -> {
                failure.doOnErrors((errors) -> {
                    logFirebaseEvent(
                        false,
                        errors.toString()
                    );
                    return null;
                });

                onError(failure);

                return Unit.INSTANCE;
            });
    }

    private void onError(final Throwable e) {
        // Wrapping the throwable as a fatal failure lets exceptions and API failures share one
        // display path.
        onError(new Result.Failure.Fatal(e));
    }

    private void onError(final Result.Failure<?> failure) {
        setLoading(false);
        displayErrorMessageFor(failure);
    }

    private void onTransferSuccess(String transactionReference) {
        // The reference is written onto the shared transfer object, so the object later emitted on
        // successSubject carries it.
        bankTransfer.transactionNumber = transactionReference;
        logFirebaseEvent(
            true,
            ""
        );
        // Card results are observed on the main thread, where their handlers change bindable state
        // and emit to the fragment. The subscription is kept in the view model's disposables.
        getDisposables().add(apiManager.fetchCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onCardsCompleted,
                this::onError
            ));
    }

    /**
     * Keeps only the text before the first space, so "150.00 EUR" becomes "150.00", and text with
     * no space is returned whole. A null input throws inside the try, is logged and recorded, and
     * comes back as null.
     */
    private String formatCurrencyItems(String item) {
        try {
            String itemSplit[] = item.split(" ");
            if (itemSplit.length > 1) {
                return itemSplit[0];
            } else {
                return item;
            }
        } catch (Exception e) {
            Log.e(
                "error",
                "error occurred " + e.getLocalizedMessage()
            );

            FirebaseCrashlytics.getInstance().recordException(e);
            return item;
        }
    }

    private void logFirebaseEvent(boolean success, String failureReason) {
        final Bundle bundle = new Bundle();

        if (success) {
            bundle.putString(
                "success",
                "true"
            );
        } else {
            bundle.putString(
                "success",
                "false"
            );
            bundle.putString(
                "failure_reason",
                failureReason
            );
        }
        // The provider id string is parsed to an integer for the map lookup. An id missing from
        // the map is reported as "Unknown", and a null id leaves the key out.
        if (bankTransfer.exchangeRate.getProviderReferenceId() != null) {
            bundle.putString(
                "remittance_service_provider",
                getReferenceHashmap().containsKey(Integer.parseInt(bankTransfer.exchangeRate.getProviderReferenceId())) ?
                    getReferenceHashmap().get(Integer.parseInt(bankTransfer.exchangeRate.getProviderReferenceId())) : "Unknown"
            );
        }
        bundle.putString(
            "exchange_rate",
            bankTransfer.exchangeRate.getExchangeRate().getRate() + ""
        );
        bundle.putString(
            "transfer_fee",
            bankTransfer.exchangeRate.getFeeAmount() + ""
        );
        // total_cost is added only when a fee is known. For example, a fee of 2.5 and 100 sent
        // pass 102.5 and the transfer's currency code to the formatter.
        if (bankTransfer.exchangeRate.getFeeAmount() != null) {
            bundle.putString(
                "total_cost",
                Formatters.formatCurrencyWithSuffix(
                    bankTransfer.exchangeRate.getFeeAmount() + bankTransfer.amount,
                    bankTransfer.currencyCode
                )
            );
        }
        bundle.putString(
            "send_amount",
            bankTransfer.amount + ""
        );
        bundle.putString(
            "receive_amount",
            formatCurrencyItems(bankTransfer.exchangeRate.getBeneficiaryReceives())
        );

        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent(
            "bank_transfer_submitted",
            bundle
        );
    }

    private void onCardsCompleted(final Result<List<Card>> result) {
        result.doOnSuccess(cards -> {
            onCardsSuccessful(cards);
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            this.displayErrorMessageFor(failure);
            setLoading(false);
            successSubject.onNext(bankTransfer);
            return Unit.INSTANCE;
        });
    }

    private void onCardsSuccessful(final List<Card> cards) {
        setLoading(false);
        successSubject.onNext(bankTransfer);
    }

    @Override
    public void onViewCreated(final ViewModeled view) {
        super.onViewCreated(view);

        // The currency code is read from the session's stored card once per view creation, and the
        // notify refreshes the views bound to it.
        myCurrency = CardUtils.safeCurrencyCodeFor(sessionManager.getStoredCard());
        notifyPropertyChanged(117);
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    private void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getMyCurrency() {
        return this.myCurrency;
    }

    private String getCurrencySymbol() {
        if (sessionManager.getStoredCard() != null) {
            return CardTransactionUtil.INSTANCE.getCurrencySymbol(sessionManager.getStoredCard().getCurrencyCode());
        }

        return "";
    }

    /**
     * Pads a single decimal digit to two: 12.5 becomes "12.50" and 100.0 becomes "100.00", while
     * 12.345 is left as it is. The stored card's currency symbol is prefixed, or nothing when no
     * card is stored.
     */
    private String formatDoubleAmountForDisplay(double amount) {
        String rateString = Double.toString(amount);
        int decimalIndex = rateString.indexOf(".");
        if (decimalIndex != -1) {
            String decimal = rateString.substring(decimalIndex + 1);
            if (decimal.length() == 1) {
                rateString += "0";
            }
        }
        return getCurrencySymbol() + rateString;
    }

    public String youAreSending() {
        return formatDoubleAmountForDisplay(bankTransfer.amount);
    }

    public String feeAmount() {
        return formatDoubleAmountForDisplay(bankTransfer.exchangeRate.getFeeAmount());
    }

    public String totalAmount() {
        // Rounds the sum to cents before formatting: a fee of 2.5 plus 10.125 is 12.625, times 100
        // is 1262.5, rounded to 1263, giving 12.63.
        double total = Math.round((bankTransfer.exchangeRate.getFeeAmount() + bankTransfer.amount) * 100) / 100.0;
        return formatDoubleAmountForDisplay(total);
    }

    public void setFragment(BankTransferSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
