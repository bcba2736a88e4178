/*
 * Drives the exchange-rate step of a bank transfer: it loads quotes for the stored card's
 * currency, wraps each one with formatted display amounts, and submits the transfer once a valid
 * quote is picked. Results go to the view only as Action events on a relay, and the bindable
 * loading flag is raised and lowered around each network call. Loaded quotes are cached, so a
 * recreated view reuses them instead of fetching again. A successful transfer triggers a card
 * refresh before success is announced, and both quote selection and submission are logged to
 * analytics.
 */
package com.ralmetra.android.ui.transfer.bank

import android.os.Bundle
import android.util.Log
import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.ExchangeRateItemListWrapper
import com.ralmetra.android.network.ErrorCodes
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.ViewModeled
import com.ralmetra.android.ui.base.adapter.ClickHandler
import com.ralmetra.android.utilities.CardTransactionUtil
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ExchangeRatesViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) : BaseBankTransferViewModel() {
    /**
     * Null means no quotes are loaded yet. fetchExchangeRatesIfNecessary uses this to choose
     * between fetching and reusing the cached list.
     */
    private var exchangeRates: List<ExchangeRateItem>? = null
    /**
     * A PublishRelay does not replay, so any Action accepted before the view subscribes is lost.
     */
    val onActionTriggered = PublishRelay.create<Action>()

    /**
     * The setter calls notifyPropertyChanged(BR.loadingData) so that bound views redraw whenever
     * the flag changes.
     */
    @get:Bindable
    var isLoadingData: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingData)
        }

    override fun onViewCreated(view: ViewModeled) {
        super.onViewCreated(view)
        fetchExchangeRatesIfNecessary()
    }

    fun optionClickHandler(): ClickHandler<ExchangeRateItemListWrapper> =
        ClickHandler {
            val firebaseInstance = firebaseAnalyticsUtil.firebaseAnalytics
            val bundle = Bundle()

            // The provider name is looked up under providerId + 1. For example, providerId 2 reads
            // key 3. A missing key logs "Unknown", and a null providerId leaves the parameter out.
            it.item.providerId?.let { providerId ->
                bundle.putString(
                    "remittance_service_provider",
                    if (getReferenceHashmap().containsKey(providerId + 1)) getReferenceHashmap()[providerId + 1]
                    else "Unknown"
                )
            }

            bundle.putString("receive_amount", it.amount.toString())
            bundle.putString("exchange_rate", it.item.exchangeRate.rate.toString())
            bundle.putString("transfer_fee", it.item.feeAmount.toString())
            bundle.putString("total_cost", it.item.fxAmount.toString())

            firebaseInstance.logEvent(
                "bank_transfer_quote_selected",
                bundle
            )

            // The chosen quote is stored before validation, so bankTransfer keeps it even when the
            // check fails. Confirmation is emitted only for a valid quote.
            bankTransfer.exchangeRate = it.item
            if (isExchangeRateValid()) {
                onActionTriggered.accept(Action.ConfirmExchangeRateSelection(it))
            }
        }

    /**
     * Quotes supplied from outside restart the quote timestamp, just as fetched ones do, and are
     * then pushed to the view.
     */
    fun setExchangeRates(exchangeRates: List<ExchangeRateItem>) {
        this.exchangeRates = exchangeRates
        captureExchangeRateTimestamp()
        updateExchangeRates()
    }

    fun getDateFormatted(): String {
        // The pattern uses the device's default locale, so the month abbreviation follows the
        // system language.
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        val now = Date()
        return dateFormat.format(now)
    }

    fun fetchExchangeRates() {
        val currentCard = sessionManager.storedCard
        // With no stored card this returns silently, before the loading flag is raised.
        val currency = currentCard?.currencyCode ?: return

        isLoadingData = true

        try {
            // A null destinationCurrency throws here, which the catch below logs. On success the
            // loading flag is cleared, the list is cached, the timestamp is reset and the wrapped
            // list is emitted.
            apiManager.fetchExchangeRates(
                bankTransfer.amount,
                currency,
                bankTransfer.account.destinationCurrency!!,
                bankTransfer.account.allocationId
            ).subscribeToResult(onSuccess = {
                isLoadingData = false
                exchangeRates = it
                captureExchangeRateTimestamp()
                updateExchangeRates()
            }, onFailure = {
                isLoadingData = false
                handleTransferError(it)
            }).addToCustomDisposable(disposables)
        } catch (e: Exception) {
            Log.e(
                "error",
                "Exception occurred in ExchangeViewModel fetchExchangeRates() $e "
            )
            // clear() disposes every subscription held in disposables, not only this request.
            disposables.clear()
        }
    }

    fun makeTransfer() {
        // Nothing is sent unless the selected quote passes validation. Terms are marked accepted
        // only on this path.
        if (isExchangeRateValid()) {
            isLoadingData = true
            bankTransfer.termsAccepted = true

            try {
                apiManager.bankTransfer(bankTransfer).subscribeToResult(onSuccess = {
                    onTransferSuccess(it)
                }, onFailure = {
                    handleTransferError(it)
                })
            } catch (e: Exception) {
                Log.e(
                    "error",
                    "Exception occurred in ExchangeViewModel makeTransfer() $e "
                )
                disposables.clear()
            }
        }
    }

    private fun fetchExchangeRatesIfNecessary() {
        if (exchangeRates == null) {
            fetchExchangeRates()
        } else {
            updateExchangeRates()
        }
    }

    /**
     * Returns an empty symbol when no card is stored, so amounts are then shown without one.
     */
    private fun getCurrencySymbol(): String {
        return if (sessionManager.storedCard != null) {
            val currencyCode = sessionManager.storedCard!!.currencyCode
            CardTransactionUtil.getCurrencySymbol(currencyCode)
        } else ""
    }

    /**
     * Works on Double.toString output and pads one fractional digit to two. For example, 12.5
     * gives the symbol plus "12.50", while 12.25 is left unchanged. A null amount returns "0.00"
     * with no symbol.
     */
    private fun formatDoubleAmountForDisplay(amount: Double?): String {
        amount?.let {
            val stringValue = amount.toString()
            val decimalRegex = "."
            val decimalRegexIndex = stringValue.indexOf(decimalRegex)
            if (decimalRegexIndex != -1) {
                val betweenDecimalAndRegex = stringValue.substring(decimalRegexIndex + 1)
                // Pad a single decimal digit to two, e.g. "5.0" -> "5.00"
                if (betweenDecimalAndRegex.length == 1) {
                    return getCurrencySymbol() + stringValue + "0"
                }
            }
            return getCurrencySymbol() + stringValue
        } ?: run {
            return "0.00"
        }
    }

    /**
     * Nothing is emitted when there is no transfer or no stored card. A null quote list is sent as
     * an empty list.
     */
    private fun updateExchangeRates() {
        if (bankTransfer == null || sessionManager.storedCard == null) return

        onActionTriggered.accept(Action.UpdateExchangeRates(exchangeRates?.map { item ->
            ExchangeRateItemListWrapper(
                item,
                bankTransfer.account,
                bankTransfer.amount,
                sessionManager.storedCard!!.currencyCode,
                getCurrencySymbol(),
                formatDoubleAmountForDisplay(bankTransfer.amount),
                formatDoubleAmountForDisplay(item.feeAmount),
                formatDoubleAmountForDisplay(item.feeAmount?.plus(bankTransfer.amount)?.let { Math.round(it * 100) / 100.0 })
            )
        } ?: emptyList()))
    }

    private fun captureExchangeRateTimestamp() {
        // Records when the current quotes arrived, so the timestamp is reset each time a new list
        // is cached.
        bankTransfer.exchangeRatesStartTime = System.currentTimeMillis()
    }

    private fun handleTransferError(it: Result.Failure<*>) {
        isLoadingData = false
        // Failures other than reported errors go to the generic display; reported errors surface
        // as transfer details errors when one has a bank-details code.
        if (it !is Result.Failure.Errors) {
            displayErrorMessageFor(it)
            return
        }

        // Only the first reported error with a bank-details code is used; any others are ignored.
        val transferFlowError =
            it.reported.firstOrNull { error ->
                ErrorCodes.MoneyTransfer.TRANSFER_BANK_DETAILS_ERRORS.contains(
                    error.code
                )
            }

        // Reported errors with no bank-details code go to the generic display.
        transferFlowError?.let { error ->
            onActionTriggered.accept(Action.TransferDetailsError(error))
        } ?: displayErrorMessageFor(it)
    }

    /**
     * Cards are refetched after a successful transfer so balances are current before success is
     * announced; success is announced even if the refresh fails.
     */
    private fun onTransferSuccess(transactionNumber: String) {
        // The transaction number is saved first so that the TransferSucceeded action carries it.
        bankTransfer.transactionNumber = transactionNumber
        try {
            // Results are moved to the main thread because onCardsCompleted updates the bindable
            // flag and the relay. ignoreElement drops the card data, since only completion or
            // failure matters here.
            apiManager.fetchCards()
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribeBy(onError = {
                    onCardsCompleted()
                }, onComplete = { onCardsCompleted() })
        } catch (e: Exception) {
            // If subscribing throws, the failure goes to analytics and Logcat, and
            // TransferSucceeded is never emitted.
            val errorMessage = "Exception occurred in ExchangeViewModel onTransferSuccess() $e."

            logFirebaseEvents(
                false,
                errorMessage
            )

            Log.e(
                "error",
                errorMessage
            )
            disposables.clear()
        }
    }

    /**
     * Builds and sends the "bank_transfer_submitted" event. The qualified
     * this@ExchangeRatesViewModel references read the view model's property from inside the Bundle
     * apply block.
     */
    private fun logFirebaseEvents(wasSuccessful: Boolean, errorMessage: String = "") {
        val bankTransfer = bankTransfer
        val firebaseInstance = firebaseAnalyticsUtil.firebaseAnalytics
        val bundle = Bundle()

        bundle.apply {
            if (wasSuccessful) {
                putString("success", "true")
            } else {
                putString("success", "false")
                putString("failure_reason", errorMessage)
            }

            putString(
                "destination_country",
                this@ExchangeRatesViewModel.bankTransfer.account.destinationCountry
            )
            putString(
                "destination_currency",
                this@ExchangeRatesViewModel.bankTransfer.account.destinationCurrency
            )
            putString(
                "exchange_rate",
                this@ExchangeRatesViewModel.bankTransfer.exchangeRate.exchangeRate.rate.toString()
            )
            putString(
                "receive_amount",
                formatCurrencyItems(this@ExchangeRatesViewModel.bankTransfer.exchangeRate.beneficiaryReceives)
            )
            putString(
                "send_amount",
                this@ExchangeRatesViewModel.bankTransfer.amount.toString()
            )
            putString(
                "transfer_fee",
                this@ExchangeRatesViewModel.bankTransfer.exchangeRate.feeAmount.toString()
            )
            putString(
                "total_cost",
                this@ExchangeRatesViewModel.bankTransfer.exchangeRate.fxAmount.toString()
            )

            // The provider parameter is added only when a provider reference id exists. The lookup
            // key is providerId + 1, or 0 when providerId is null, and falls back to "Unknown".
            if (this@ExchangeRatesViewModel.bankTransfer.exchangeRate.providerReferenceId != null) {
                val remittanceServiceProvider =
                    if (getReferenceHashmap().containsKey(bankTransfer.exchangeRate.providerId?.plus(1) ?: 0)) {
                        getReferenceHashmap()[bankTransfer.exchangeRate.providerId?.plus(1) ?: 0]
                    } else {
                        "Unknown"
                    }
                putString(
                    "remittance_service_provider",
                    remittanceServiceProvider
                )
            }
        }

        firebaseInstance.logEvent(
            "bank_transfer_submitted",
            bundle
        )
    }

    // Keeps only the part before the first space, e.g. the amount without its currency
    private fun formatCurrencyItems(value: String?): String? {
        return try {
            // For non-null input, split always yields at least one element, so the first branch is
            // reached only for null, which is returned as is. For example, "250.00 EUR" gives
            // "250.00".
            if (value?.split(" ").isNullOrEmpty()) value
            else value?.split(" ")?.get(0)
        } catch (e: Exception) {
            Log.e("error", "error occurred ${e.localizedMessage}")
            return value
        }
    }

    /**
     * Order on completion: clear the loading flag, tell the view the transfer succeeded, then log
     * the success event.
     */
    private fun onCardsCompleted() {
        isLoadingData = false
        onActionTriggered.accept(Action.TransferSucceeded(bankTransfer))
        logFirebaseEvents(true)
    }

    /**
     * Clears loading and sends the error straight to the view, without the bank-details code
     * filtering that handleTransferError applies.
     */
    private fun errorOccurred(error: Error) {
        isLoadingData = false
        onActionTriggered.accept(Action.TransferDetailsError(error))
    }

    /**
     * Lowers the loading flag and disposes all subscriptions tracked in disposables.
     */
    fun clearDisposable() {
        isLoadingData = false
        disposables.clear()
    }

    /**
     * These are the events the view receives through onActionTriggered: a new quote list, an error
     * tied to bank details, a completed transfer, or a request to confirm a selected quote.
     */
    sealed class Action {
        class UpdateExchangeRates(val rates: List<ExchangeRateItemListWrapper>) : Action()
        class TransferDetailsError(val error: Error) : Action()
        class TransferSucceeded(val transfer: BankTransfer) : Action()
        class ConfirmExchangeRateSelection(val rate: ExchangeRateItemListWrapper) : Action()
    }
}
