/*
 * Backs the transfer review screen by holding one TransferReviewViewState and changing it through
 * the quote, balance-check and submission use cases. setStateFromViewModel seeds the state and
 * builds the display data blocks. reloadQuote and refreshWithNewRates re-quote, and handleNewQuote
 * either shows the new figures at once or holds them in temQuote behind an outdated-quote flag
 * until refreshWithNewRates promotes them. sendTransferDataToHost submits the transfer and chains
 * into fetchTransferAfterSubmission, while the last three methods step transferSubmissionState
 * through the branding and finished states. Each path also sends analytics events built from the
 * current state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsGenericException
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.displayValueAsUsCurrency
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SubmitTransferUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.IQuoteAmountRequestFormatter
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.QuoteAmountRequestFormatter
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper.TransferReviewErrorMapper
import com.calvovio.readyremit.sdk.new_arch.ui.accountsFields.getMobileWalletProvider

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Uses Kotlin interface delegation to take the IRRViewModel, IQuoteAmountRequestFormatter and
 * IDynamicStringViewModel behaviour from delegate objects built from the constructor arguments.
 * The same analyticsProvider instance is passed to the RR delegate and also used directly for the
 * screen's own events.
 */
internal class TransferReviewViewModel @Inject constructor(
    private val fetchQuoteUC: FetchQuoteUseCase,
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    private val balanceCheckOnQuoteUseCase: BalanceCheckOnQuoteUseCase,
    internal val analyticsProvider: IAnalyticsProvider,
    private val submitTransferUC: SubmitTransferUseCase,
    private val dataBlocksGenerator: IGenerateTransferReviewData,
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: TransferReviewErrorMapper,
    logEventUC: LogEventUseCase,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(
        logEventUC = logEventUC,
        errorMapper = errorMapper,
        iAnalyticsProvider = analyticsProvider,
    ),
    IQuoteAmountRequestFormatter by QuoteAmountRequestFormatter(),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringProvider, dynamicStringErrorMapper) {
    /**
     * Every change goes through update, which re-applies the copy lambda if another writer changed
     * the value in between, so coroutines launched by several methods do not overwrite one
     * another's fields.
     */
    private val mutableState = MutableStateFlow(TransferReviewViewState())
    val state: StateFlow<TransferReviewViewState> = mutableState.asStateFlow()

    /**
     * Seeds the whole review state from the data collected on earlier screens and clears any
     * previous error. The pickup and additional field lists are stored as given, possibly null,
     * but the generator always receives a non-null list.
     */
    fun setStateFromViewModel(
        quote: QuoteBo?,
        recipient: RecipientBo?,
        pickupDetails: List<OutputField>? = emptyList(),
        additionalFields: List<OutputField>? = emptyList(),
        recipientAccount: RecipientAccountBo? = null,
        quoteBy: QuoteBy?,
        senderAccount: SenderAccountBo?,
        rsp: String?,
        selectedSourceAccount: SourceAccountBo?,
        availableCorridors: List<CorridorBo>,
        destinationCountrySubdivisionName: String? = null,
    ) {
        // Both are required to build the review data blocks
        recipient!!
        // The double-bang on recipient and quote makes a null argument throw a
        // NullPointerException before any state is written.
        quote!!
        val pickupDetailsList = pickupDetails ?: emptyList()
        // The explicit subdivision name wins over the quote's destination country name; for
        // example, null with a destination country named "Mexico" passes "Mexico" to the
        // generator, but the state keeps the raw null.
        val subdivisionName =
            destinationCountrySubdivisionName ?: quote.destinationCountry?.name
        mutableState.update { currentState ->
            currentState.copy(
                error = null,
                quote = quote,
                recipient = recipient,
                pickupDetails = pickupDetails,
                additionalFields = additionalFields,
                recipientAccount = recipientAccount,
                quoteBy = quoteBy,
                senderAccount = senderAccount,
                rsp = rsp,
                selectedSourceAccount = selectedSourceAccount,
                availableCorridors = availableCorridors,
                destinationCountrySubdivisionName = destinationCountrySubdivisionName,
                dataBlocks =
                    dataBlocksGenerator.execute(
                        recipient,
                        recipientAccount,
                        quote,
                        senderAccount,
                        pickupDetailsList,
                        selectedSourceAccount,
                        additionalFields ?: emptyList(),
                        subdivisionName,
                    ),
            )
        }
    }

    /**
     * Requests a fresh quote with the given corridor parameters and passes the first result to
     * handleNewQuote; a failure only sets error and clears isLoading.
     */
    fun reloadQuote(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: String,
        transferMethod: String,
        recipientAccountId: String?,
        destinationCountrySubdivisionCode: String? = null,
        quoteBy: QuoteBy,
        availableCorridors: List<CorridorBo>? = null,
        networkObserver: INetworkObserver? = null,
    ) {
        // Sets loading and clears the old error before any network work, so the screen shows
        // progress even on the offline path below.
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    isLoading = true,
                    error = null,
                )
            }

            // Check for internet connectivity first (only if networkObserver is provided)
            if (networkObserver != null && !networkObserver.isConnectedToTheInternet()) {
                // Waits one second with isLoading still true, then reports an UnknownHostException
                // run through mapError, so the offline case shows the same mapped error as a
                // failed host lookup without calling the use case.
                delay(1_000)
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        error = mapError(UnknownHostException()),
                    )
                }
                return@launch
            }

            // The rsp comes from the stored state, not from a parameter, and falls back to an
            // empty string when null.
            fetchQuoteUC(
                by = quoteBy,
                amount = amount,
                dstCountry = dstCountryIso3Code,
                dstCurrency = dstCurrencyIso3Code,
                method = transferMethod,
                recipientAccountId = recipientAccountId,
                availableCorridors = availableCorridors,
                rsp = mutableState.value.rsp.orEmpty(),
                dstCountrySubdivisionCode = destinationCountrySubdivisionCode,
            ).onSuccess { quote ->
                logSuccess(event = Event.QUOTES)
                // Only the first QuoteByMethodBo in the result is used; any further entries are
                // ignored.
                quote.firstOrNull()?.let { quoteByMethod ->
                    handleNewQuote(quoteByMethod)
                }
            }.onFailure { throwable ->
                val error = mapError(throwable)
                // Both the raw throwable and its mapped form are logged before the mapped error
                // reaches the state.
                logFailure(event = Event.QUOTES, error = throwable, mappedError = error)
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        error = error,
                    )
                }
            }
        }
    }

    /**
     * Compares receive amount, send amount and total cost of the current and new quote, treating a
     * missing value on either side as 0. For example, a current send amount of 50 and a new one of
     * 52 gives a non-zero difference, so the new quote is marked outdated even if the other two
     * figures match.
     */
    private fun handleNewQuote(quote: QuoteByMethodBo) {
        val currentReceiveAmount = state.value.quote?.receiveAmount?.value ?: 0
        val newReceiveAmount = quote.quote?.receiveAmount?.value ?: 0
        val isReceiveAmountDifferent = (newReceiveAmount - currentReceiveAmount) != 0

        val currentSendAmount = state.value.quote?.sendAmount?.value ?: 0
        val newSendAmount = quote.quote?.sendAmount?.value ?: 0
        val isSendAmountDifferent = (newSendAmount - currentSendAmount) != 0

        val currentTotalCost = state.value.quote?.totalCost?.value ?: 0
        val newTotalCost = quote.quote?.totalCost?.value ?: 0
        val isTotalCostDifferent = (newTotalCost - currentTotalCost) != 0

        // A changed quote is held back for confirmation only when quoteExpiredAfterTransfer is
        // false; after a QuoteAmountChanged submission failure it is promoted straight away
        // through the else branch.
        if ((isReceiveAmountDifferent || isSendAmountDifferent || isTotalCostDifferent) &&
            !state.value.quoteExpiredAfterTransfer
        ) {
            // The review strings are refetched for the new quoteHistoryId while the changed
            // figures wait in temQuote.
            reloadStringsForQuote(quote.quote)

            mutableState.update {
                it.copy(
                    isLoading = false,
                    isQuoteOutdated = true,
                    temQuote = quote.quote,
                )
            }
            // Reads temQuote after the update above, so the tracked quoteHistoryId is the new
            // quote's, or an empty string when it has none.
            analyticsProvider.trackEvent(
                eventName = MixpanelEvents.TRANSFER_REVIEW_QUOTE_EXPIRED_VIEWED.value,
                properties =
                    mapOf(
                        "quoteHistoryId" to (state.value.temQuote?.quoteHistoryId ?: ""),
                        "SDKVersion" to "10.2.0",
                    ),
            )
        } else {
            // With unchanged figures the new quote is stored in temQuote and refreshWithNewRates
            // is called at once, which moves it into quote without flagging it as outdated.
            mutableState.update {
                it.copy(
                    isLoading = false,
                    isQuoteOutdated = false,
                    temQuote = quote.quote,
                )
            }
            refreshWithNewRates()
        }
    }

    /**
     * Launches its own coroutine, so callers do not wait for the strings; it requests only the
     * REVIEW reference for the given quote and the current recipient.
     */
    private fun reloadStringsForQuote(quote: QuoteBo?) {
        viewModelScope.launch {
            fetchDynamicString(
                reference =
                    listOf(
                        DynamicStringReference.REVIEW,
                    ),
                quoteHistoryId = quote?.quoteHistoryId,
                recipientId = state.value.recipient?.recipientId,
            )
        }
    }

    /**
     * Has two paths: with a pending temQuote it promotes it into quote, and without one it
     * re-quotes from the current quote's parameters. The second path calls reloadQuote, whose
     * handleNewQuote can call back into this method to finish the promotion.
     */
    fun refreshWithNewRates() {
        val newTemQuote = state.value.temQuote
        if (newTemQuote != null) {
            // Promotion swaps in the new quote, clears both outdated flags and temQuote, and
            // rebuilds the data blocks from the stored recipient and accounts using the same
            // subdivision-name fallback as setStateFromViewModel. The stored recipient must be
            // non-null here or the double-bang throws.
            reloadStringsForQuote(newTemQuote)

            mutableState.update {
                it.copy(
                    quote = newTemQuote,
                    isQuoteOutdated = false,
                    quoteExpiredAfterTransfer = false,
                    temQuote = null,
                    dataBlocks =
                        dataBlocksGenerator.execute(
                            recipient = state.value.recipient!!,
                            recipientAccountBo = state.value.recipientAccount,
                            quote = newTemQuote,
                            senderAccount = state.value.senderAccount,
                            cashPickupDetails = state.value.pickupDetails ?: emptyList(),
                            sourceAccount = state.value.selectedSourceAccount,
                            additionalFields = state.value.additionalFields ?: emptyList(),
                            moneyGramDestination =
                                state.value.destinationCountrySubdivisionName
                                    ?: newTemQuote.destinationCountry?.name,
                        ),
                )
            }

            // Balance check if selectedSourceAccount is available
            val sourceAccount = state.value.selectedSourceAccount
            // The balance check runs only when a source account was selected, and it checks the
            // newly promoted quote against that account's balance.
            if (sourceAccount != null) {
                balanceCheckOnQuoteUseCase
                    .execute(newTemQuote, sourceAccount.balance)
                    .onSuccess {
                        // A passing check clears any earlier error, including one left by an
                        // earlier failed check.
                        mutableState.update { it.copy(error = null) }
                    }.onFailure { throwable ->
                        val error = mapError(throwable)
                        // Both amounts are formatted with the currency code and without the
                        // symbol, so the analytics values read like "150.00 USD" rather than
                        // "$150.00".
                        val errorAnalynticsMap =
                            mapOf(
                                Pair(
                                    "userBalance",
                                    sourceAccount.balance.displayValueAsUsCurrency(
                                        showCurrencySymbol = false,
                                        showCurrencyCode = true,
                                    ),
                                ),
                                Pair(
                                    "totalCost",
                                    newTemQuote.totalCost.getDisplayValue(
                                        showSymbol = false,
                                        showCurrency = true,
                                    ),
                                ),
                            )
                        // Only the insufficient-funds exception sends the analytics event; every
                        // other balance-check failure just sets the mapped error.
                        if (throwable is InsufficientFundsGenericException) {
                            analyticsProvider.trackEvent(
                                eventName = MixpanelEvents.TRANSFER_REVIEW_INSUFFICIENT_BALANCE_ERROR.value,
                                properties = errorAnalynticsMap,
                            )
                        }
                        mutableState.update {
                            it.copy(
                                error = error,
                            )
                        }
                    }
            }
        } else {
            // With no pending temQuote and no current quote this method does nothing.
            val quote = state.value.quote
            if (quote != null) {
                // The country, currency and transfer method are passed to reloadQuote as the names
                // of their values, matching the String parameters there.
                val destinationCountryISO3Code = quote.destinationCountryISO3Code.name
                val currencyISO3Code = quote.destinationCurrencyISO3Code.name
                // The amount comes from the formatted send amount when quoteBy is SEND_AMOUNT and
                // from the formatted receive amount otherwise, including when quoteBy is null.
                val amount =
                    if (state.value.quoteBy == QuoteBy.SEND_AMOUNT) {
                        quote.formattedSendAmount.or("100")
                    } else {
                        quote.formattedReceiveAmount.or("100")
                    }
                val transferMethod = quote.transferMethod.name
                val recipientAccountId = state.value.recipientAccount?.recipientAccountId
                // A null quoteBy defaults to SEND_AMOUNT for the request, while the amount above
                // already used the receive amount in that case.
                val quoteBy = state.value.quoteBy ?: QuoteBy.SEND_AMOUNT
                // The network observer is left null, so the connectivity check in reloadQuote is
                // skipped on this path.
                reloadQuote(
                    dstCountryIso3Code = destinationCountryISO3Code,
                    dstCurrencyIso3Code = currencyISO3Code,
                    amount = amount,
                    transferMethod = transferMethod,
                    recipientAccountId = recipientAccountId,
                    destinationCountrySubdivisionCode = quote.destinationCountrySubdivisionCode,
                    quoteBy = quoteBy,
                    availableCorridors = state.value.availableCorridors,
                    networkObserver = null,
                )
            }
        }
    }

    /**
     * Loads the created transfer by id after a successful submission. On success it stores the
     * details and clears isLoading but leaves transferSubmissionState at Submitting for the
     * branding and finished methods below to advance.
     */
    fun fetchTransferAfterSubmission(id: String) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    error = null,
                    transferSubmissionState = TransferSubmissionState.Submitting,
                )
            }
            // A failure here marks the submission Completed with the mapped error, even though the
            // transfer itself was already created.
            fetchTransferDetailsUC(
                id = id,
            ).onSuccess { transferDetails ->
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        transferDetails = transferDetails,
                    )
                }
                logSuccess(event = Event.TRANSFER)
            }.onFailure { throwable ->
                val error = mapError(throwable)
                logFailure(event = Event.TRANSFER, error = throwable, mappedError = error)
                mutableState.update {
                    it.copy(
                        error = error,
                        transferSubmissionState = TransferSubmissionState.Completed,
                    )
                }
            }
        }
    }

    /**
     * Submits the transfer and, on success, chains into fetchTransferAfterSubmission with the
     * returned id. The offline check matches reloadQuote's, but it ends the submission as
     * Completed instead of clearing a loading flag.
     */
    fun sendTransferDataToHost(
        fields: List<OutputField>?,
        quoteBy: String,
        quoteHistoryId: String,
        recipientAccountId: String?,
        recipientId: String,
        sourceAccountId: String?,
        networkObserver: INetworkObserver? = null,
    ) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    transferSubmissionState = TransferSubmissionState.Submitting,
                )
            }
            if (networkObserver != null && !networkObserver.isConnectedToTheInternet()) {
                delay(1_000)
                mutableState.update {
                    it.copy(
                        error = mapError(UnknownHostException()),
                        transferSubmissionState = TransferSubmissionState.Completed,
                    )
                }
                return@launch
            }
            // The selected source account is read from state, not from the arguments, so
            // setStateFromViewModel must have run first.
            submitTransferUC(
                fields = fields,
                quoteBy = quoteBy,
                quoteHistoryId = quoteHistoryId,
                recipientAccountId = recipientAccountId,
                recipientId = recipientId,
                sourceAccountId = sourceAccountId,
                selectedSourceAccount = state.value.selectedSourceAccount,
            ).onSuccess { transferId ->
                logSuccess(event = Event.CREATE_TRANSFER, eventDescription = transferId)
                // The success event merges the transfer properties with success set to true; with
                // no quote in state the properties map is empty and only success is sent.
                analyticsProvider.trackEvent(
                    MixpanelEvents.TRANSFER_REVIEW_TRANSFER_SENT_TO_HOST.value,
                    createMixpanelPropertiesFromTransfer() +
                        mapOf(
                            Pair("success", true),
                        ),
                )
                // The transfer id that was logged above is the same id fetched next.
                fetchTransferAfterSubmission(transferId)
            }.onFailure { error ->
                val error = mapError(error)
                // Logging and the failure event run in a separate coroutine, so the state update
                // below does not wait for them.
                viewModelScope.launch {
                    logFailure(
                        event = Event.CREATE_TRANSFER,
                        error = null,
                        mappedError = error,
                    )
                    analyticsProvider.trackEvent(
                        MixpanelEvents.TRANSFER_REVIEW_TRANSFER_SENT_TO_HOST.value,
                        createMixpanelPropertiesFromTransfer() +
                            mapOf(
                                Pair("cause", error.message ?: ""),
                                Pair("success", false),
                            ),
                    )
                }
                // A QuoteAmountChanged error code shows no error; instead it flags the quote as
                // outdated and sets quoteExpiredAfterTransfer, so the next reload promotes the new
                // quote without asking again. Any other code shows the mapped error.
                if (error.code == "QuoteAmountChanged") {
                    mutableState.update {
                        it.copy(
                            isQuoteOutdated = true,
                            quoteExpiredAfterTransfer = true,
                            transferSubmissionState = TransferSubmissionState.Completed,
                        )
                    }
                } else {
                    mutableState.update {
                        it.copy(
                            error = error,
                            transferSubmissionState = TransferSubmissionState.Completed,
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the analytics properties for the current quote, with extra keys chosen by transfer
     * method, and returns an empty map when no quote is stored.
     */
    internal fun createMixpanelPropertiesFromTransfer(): Map<String, Any> {
        val quote = state.value.quote ?: return emptyMap()

        val baseProperties =
            mutableMapOf<String, Any>(
                "dstCountryIso3Code" to quote.destinationCountryISO3Code.name,
                "dstCurrencyIso3Code" to quote.destinationCurrencyISO3Code.name,
                "transferMethod" to quote.transferMethod.name,
                "amountToSend" to quote.sendAmount.getDisplayValue(),
                "amountToReceive" to quote.receiveAmount.getDisplayValue(),
                "totalCost" to quote.totalCost.getDisplayValue(),
                "rsp" to (quote.rsp ?: ""),
                "quoteBy" to (state.value.quoteBy?.name ?: ""),
            )

        // Each branch adds to the same mutable map and returns it; methods other than the three
        // named ones get only the base properties.
        return when (quote.transferMethod) {
            TransferMethod.CASH_PICKUP -> {
                val details = state.value.pickupDetails
                if (!details.isNullOrEmpty()) {
                    // With pickup details present the fields are joined as name and value pairs,
                    // for example "city: Lima, agent: North", and the type is "Direct"; with a
                    // null or empty list the type is "PANY" and no field string is added.
                    baseProperties["cashPickupType"] = "Direct"
                    baseProperties["cashPickupFields"] =
                        details.joinToString(", ") { field ->
                            "${field.name}: ${field.stringValueFor()}"
                        }
                } else {
                    baseProperties["cashPickupType"] = "PANY"
                }
                baseProperties
            }

            TransferMethod.BANK_ACCOUNT -> {
                // A missing recipient account or bank name is sent as an empty string.
                baseProperties["bankName"] = state.value.recipientAccount?.bankName ?: ""
                baseProperties
            }

            // This branch matches by comparing against a new MOBILE_WALLET instance rather than by
            // type, and a missing account, provider or id falls back to an empty string.
            TransferMethod.MOBILE_WALLET() -> {
                baseProperties["mobileWalletProvider"] =
                    state.value.recipientAccount
                        ?.getMobileWalletProvider()
                        ?.walletProvider
                        ?.id ?: ""
                baseProperties
            }

            else -> {
                baseProperties
            }
        }
    }

    /**
     * Clears isLoading and moves the submission into the branding state, which
     * onVisaBrandingComplete ends.
     */
    fun beginVisaSensoryBranding() {
        mutableState.update {
            it.copy(
                isLoading = false,
                transferSubmissionState = TransferSubmissionState.VisaSensoryBranding,
            )
        }
    }

    /**
     * Ends the branding step by setting the same ProcessFinished state that showTransferSubmitted
     * sets.
     */
    fun onVisaBrandingComplete() {
        mutableState.update {
            it.copy(
                transferSubmissionState = TransferSubmissionState.ProcessFinished,
            )
        }
    }

    /**
     * Reaches ProcessFinished directly, without passing through the branding state.
     */
    fun showTransferSubmitted() {
        mutableState.update {
            it.copy(
                transferSubmissionState = TransferSubmissionState.ProcessFinished,
            )
        }
    }
}
