/*
 * Drives a bank-transfer details form: it holds the BankTransfer passed to setBankTransfer,
 * exposes bindable state for the layout and revalidates whenever the amount or reason changes.
 * Submitting logs an analytics event, rechecks validity and then fetches exchange rates for the
 * transfer's amount and currencies. A successful fetch timestamps the transfer and emits
 * TransferDetailsSubmitted on onActionTriggered. A failure shows either a banner message or the
 * generic error display. setBankTransfer must run before any other member is used, because
 * bankTransfer is lateinit and reading it earlier throws.
 */
package com.ralmetra.android.ui.transfer.bank

import android.os.Bundle
import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankTransfer
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.PaymentPurpose
import com.ralmetra.android.network.ErrorCodes
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.CardUtils
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject

class BankTransferDetailsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val apiManager: ApiManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : LegacyBaseViewModel() {

    /**
     * Events the screen reacts to through onActionTriggered. Being a PublishRelay, it does not
     * replay events emitted before a subscriber attaches.
     */
    sealed class Action {
        data class TransferDetailsSubmitted(val bankTransfer: BankTransfer, val rates: List<ExchangeRateItem>) : Action()
        object UpdateTransferReason : Action()
        object UpdateTransferAccount : Action()
    }

    private lateinit var bankTransfer: BankTransfer
    @get:Bindable
    var isLoading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }
    /**
     * Written only by validate, so it reflects the amount and reason at the time of the last
     * validation.
     */
    @get:Bindable
    var isSubmitEnabled = false
        private set
    val bankAccount: BankAccount
        get() = bankTransfer.account
    @get:Bindable
    var paymentPurposes: List<PaymentPurpose>? = null
        private set
    private var mReason: String? = null

    /**
     * Error codes whose server message goes into the banner; any other failure uses
     * displayErrorMessageFor.
     */
    private val bannerErrorCodes = ErrorCodes.MoneyTransfer.TRANSFER_BANK_DETAILS_ERRORS

    val onActionTriggered: PublishRelay<Action> = PublishRelay.create()

    @get:Bindable
    var errorBannerMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorBannerMessage)
            notifyPropertyChanged(BR.hasErrorBannerMessage)
        }

    /**
     * Writes through to the transfer and validates before notifying, so views bound to
     * submitEnabled read the new result.
     */
    @get:Bindable
    var amount: Double
        get() = bankTransfer.amount
        set(value) {
            bankTransfer.amount = value
            validate()
            notifyPropertyChanged(BR.exceedBalanceLimit)
            notifyPropertyChanged(BR.amount)
            notifyPropertyChanged(BR.invalidAmount)
            notifyPropertyChanged(BR.submitEnabled)
        }

    @get:Bindable
    var reason: String?
        get() = mReason
        set(value) {
            mReason = value
            notifyPropertyChanged(BR.reason)
            validate()
        }

    @get:Bindable
    val hasErrorBannerMessage: Boolean
        get() = errorBannerMessage.isNotBlank()

    /**
     * Picking a predefined purpose discards any custom text on the transfer. A non-zero id makes
     * validate skip the custom-reason check.
     */
    fun setPredefinedReason(reason: PaymentPurpose) {
        mReason = reason.name
        bankTransfer.purposeOfPaymentCustom = null
        bankTransfer.purposeOfPayment = reason.id
        notifyPropertyChanged(BR.reason)
        validate()
    }

    /**
     * Does not call validate, so isSubmitEnabled keeps its previous value until the next edit or
     * submit.
     */
    fun setBankTransfer(bankTransfer: BankTransfer) {
        this.bankTransfer = bankTransfer
        paymentPurposes = this.bankTransfer.account.paymentPurposes
        notifyPropertyChanged(BR.paymentPurposes)
        notifyPropertyChanged(BR.reasonFieldEnabled)
    }

    fun submitOnClickListener() {
        firebaseAnalyticsUtil.firebaseAnalytics.apply {
            logEvent(
                    "bank_transfer_amount_submitted",
                    Bundle().apply { putString("send_amount", amount.toString()) }
            )
        }
        validate()
        if (isSubmitEnabled) {
            // A purpose of 0 means nothing predefined was chosen, so the typed reason is copied
            // into the custom field just before rates are fetched.
            if (bankTransfer.purposeOfPayment == 0) {
                bankTransfer.purposeOfPaymentCustom = mReason
            }
            prefetchRates()
        }
    }

    fun onReasonClick() {
        // A null or empty purpose list means there is nothing to pick from, so the click is
        // ignored.
        paymentPurposes?.run {
            if (isNotEmpty()) {
                onActionTriggered.accept(Action.UpdateTransferReason)
            }
        }
    }

    fun onAccountClick() = onActionTriggered.accept(Action.UpdateTransferAccount)

    /**
     * Example: with a balance of 100, an amount of 150 fails. An amount of 50 with purpose 0 still
     * fails if the reason is null or "  ", because trimming leaves it empty.
     */
    private fun validate() {
        var isValid = true
        val balance = CardUtils.safeCurrentBalanceFor(sessionManager.storedCard)
        if (bankTransfer.amount <= 0) {
            isValid = false
        } else if (bankTransfer.amount > balance) {
            isValid = false
        }
        // A custom reason is required when no predefined purpose is selected
        if (bankTransfer.purposeOfPayment == 0) {
            // Trimming with it <= ' ' strips spaces and control characters from both ends.
            if (reason?.trim { it <= ' ' } != null) {
                if (reason?.trim { it <= ' ' }?.isEmpty() == true) {
                    isValid = false
                }
            } else {
                isValid = false
            }
        }
        isSubmitEnabled = isValid
        notifyPropertyChanged(BR.submitEnabled)
    }

    private fun prefetchRates() {
        // Loading is shown and the old banner is cleared before the request starts; both callbacks
        // reset isLoading.
        isLoading = true
        clearErrors()
        val sourceAmount = bankTransfer.amount
        val sourceCurrency = CardUtils.safeCurrencyCodeFor(sessionManager.storedCard)
        // Throws if the account has no destination currency.
        val destinationCurrency = bankTransfer.account.destinationCurrency!!
        apiManager.fetchExchangeRates(
            sourceAmount,
            sourceCurrency,
            destinationCurrency,
            bankTransfer.account.allocationId
        )
        .subscribeToResult(
            onSuccess = {
                isLoading = false
                onRatesFetched(it)
            },
            onFailure = {
                isLoading = false
                handleRatesFetchError(it)
            }
        )
        .addToCustomDisposable(disposables)
    }

    private fun onRatesFetched(currentRates: List<ExchangeRateItem>) {
        // Marks when these rates were obtained, stored on the transfer passed onward with them.
        bankTransfer.exchangeRatesStartTime = System.currentTimeMillis()
        onActionTriggered.accept(Action.TransferDetailsSubmitted(bankTransfer, currentRates))
    }

    private fun handleRatesFetchError(result: Result.Failure<*>) {
        when (result) {
            is Result.Failure.Errors -> {
                // The first reported error with a banner code wins. A null message gives an empty
                // banner, which hasErrorBannerMessage treats as no banner.
                val bannerError = result.reported.find { bannerErrorCodes.contains(it.code) }
                bannerError?.run { errorBannerMessage = message ?: "" } ?: displayErrorMessageFor(result)
            }
            else -> displayErrorMessageFor(result)
        }
    }

    private fun clearErrors() {
        errorBannerMessage = ""
    }
}
