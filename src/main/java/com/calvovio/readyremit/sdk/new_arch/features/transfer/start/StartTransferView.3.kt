package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.State
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import java.math.BigDecimal

// Callbacks of the start-transfer route that run when the user selects a country, source account,
// quote or currency, edits an amount, goes back, continues, accepts policies or changes the
// countries dropdown.
internal fun startTransferRouteCountrySelected(
    model: StartTransferViewModel,
    state: ReadyRemitState,
    provider: IAnalyticsProvider,
    viewState: State<StartTransferViewState>,
    globalState: State<ReadyRemitState.GlobalState>,
    it: CountryUiModel,
) {
    // Read before selectCountry runs, because selecting a country updates the view state and this
    // flag must reflect whether a country was already chosen beforehand.
    val isFirstCountrySelection = startTransferRouteViewState(viewState).selectedCountry == null
    model.selectCountry(it)
    state.cleanMoneygramState()
    state.additionalTransferDetails = null
    state.cashPickupDetails = null
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_COUNTRY_SELECTED.value,
        mapOf(
            "countryId" to it.iso3Code,
            "countryName" to it.name,
        )
    )

    // A quote is requested only when there is no source account to pick or one is already picked;
    // otherwise the quote waits for source account selection.
    if (startTransferRouteViewState(viewState).sourceAccounts.isNullOrEmpty() ||
        startTransferRouteViewState(viewState).selectedSourceAccount != null
    ) {
        // Wrapped in a lambda so the default is only computed on the branches that need it.
        val defaultAmount = {
            startTransferRouteDefaultSendAmount(viewState)
        }
        // On the first country selection the default amount is used; afterwards an empty typed
        // amount falls back to the current quote's send amount, then to the default, so switching
        // country keeps the amount the user saw.
        val sendAmount = when {
            isFirstCountrySelection -> defaultAmount()

            startTransferRouteViewState(viewState).typedSendAmount.isBlank() -> startTransferRouteViewState(viewState).selectedQuote?.quote?.sendAmount?.getDisplayValue(false, false)
                .orEmpty().ifBlank { defaultAmount() }

            else -> startTransferRouteViewState(viewState).typedSendAmount
        }

        // A null result passes no provider filter to the quote request.
        val mobileWalletProvider = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()
        model.loadQuoteFor(
            quoteBy = QuoteBy.SEND_AMOUNT,
            typedAmount = sendAmount,
            availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors,
            selectedProvider = mobileWalletProvider,
        )
    }
}

/**
 * Uses 10.00 when the selected account has a known balance below 100.00, e.g. a balance of 50.00
 * gives "10.00"; with no account or a null balance it gives "100.00". toPlainString keeps the two
 * decimals and avoids exponent notation.
 */
internal fun startTransferRouteDefaultSendAmount(state: State<StartTransferViewState>) = if (startTransferRouteViewState(
        state
    ).selectedSourceAccount?.balance != null &&
    BigDecimal("100.00") > startTransferRouteViewState(state).selectedSourceAccount?.balance
) {
    BigDecimal("10.00").toPlainString()
} else {
    BigDecimal("100.00").toPlainString()
}

internal fun startTransferRouteSourceAccountSelected(
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    it: SourceAccountBo,
) {
    model.selectSourceAccount(
        selectedSourceAccount = it,
        availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors,
        transferState = startTransferRouteGlobalState(globalState).transferState,
    )
}

internal fun StartTransferBackClickedRoute(
    state: ReadyRemitState,
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    onClose: () -> Unit
) {
    // Shared transfer state is cleared before closing so a later flow does not start with this
    // flow's selections.
    state.clearTransferFlowState()

    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_BACK.value,
    )

    model.clearContextualStringsCache()

    onClose()
}

internal fun startTransferRouteSendAmountFieldUpdated(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    viewState: State<StartTransferViewState>,
    amountTyped: String
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_AMOUNT_TO_SEND_FIELD_UPDATED.value,
        mapOf("amountToSend" to amountTyped)
    )

    val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
    val transferState = startTransferRouteGlobalState(globalState).transferState

    // Method and currency come from the selected recipient account when there is one; otherwise
    // the currency falls back to the one picked on this screen and the method is left null.
    val transferMethod = transferState?.selectedRecipientAccountBo?.transferMethod?.name
    val dstCurrency = transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code?.name
        ?: startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    val mobileWalletProvider = transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()

    model.loadQuoteFor(
        quoteBy = QuoteBy.SEND_AMOUNT,
        typedAmount = amountTyped,
        selectedTransferMethod = transferMethod,
        selectedDstCurrency = dstCurrency,
        availableCorridors = availableCorridors,
        selectedProvider = mobileWalletProvider
    )
}

internal fun startTransferRouteReceiveAmountFieldUpdated(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    viewState: State<StartTransferViewState>,
    amountTyped: String
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_AMOUNT_TO_RECEIVE_FIELD_UPDATED.value,
        mapOf("amountToReceive" to amountTyped)
    )

    val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
    val transferState = startTransferRouteGlobalState(globalState).transferState

    // Same lookup as the send-amount handler, but the quote is requested by receive amount so the
    // typed value is treated as the destination amount.
    val transferMethod = transferState?.selectedRecipientAccountBo?.transferMethod?.name
    val dstCurrency = transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code?.name
        ?: startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    val mobileWalletProvider = transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()

    model.loadQuoteFor(
        quoteBy = QuoteBy.RECEIVE_AMOUNT,
        typedAmount = amountTyped,
        selectedTransferMethod = transferMethod,
        selectedDstCurrency = dstCurrency,
        availableCorridors = availableCorridors,
        selectedProvider = mobileWalletProvider
    )
}

internal fun startTransferRouteQuoteSelected(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    state: State<StartTransferViewState>,
    it: QuoteByMethodBo,
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_QUOTE_SELECTED.value,
        mapOf(
            "transferMethod" to it.method.name,
            "quoteHistoryId" to (startTransferRouteViewState(state).selectedQuote?.quote?.quoteHistoryId ?: "")
        )
    )

    model.selectQuote(it)
}

internal fun startTransferRouteDstCurrencySelected(
    model: StartTransferViewModel,
    viewState: State<StartTransferViewState>,
    globalState: State<ReadyRemitState.GlobalState>,
    currencySelectableUiModel: com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel,
) {
    // Compared before updateDstCurrency, which replaces the stored currency and would make the two
    // always equal.
    val isDstCurrencySelectedTheSame = currencySelectableUiModel.currency.iso3Code == startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    model.updateDstCurrency(currencySelectableUiModel)

    // Only trigger quote update if currency actually changed
    if (!isDstCurrencySelectedTheSame) {
        // Prefers the current quote's send amount over the typed text so the new currency is
        // quoted for the same amount the user last saw.
        val typedSendAmount = or(
            startTransferRouteViewState(viewState).selectedQuote?.quote?.sendAmount?.getDisplayValue(false, false),
            startTransferRouteViewState(viewState).typedSendAmount
        )
        val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
        val selectedTransferMethod = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.transferMethod?.name
        // Taken from the new selection rather than the recipient account, so the chosen currency
        // wins over the account's currency here.
        val selectedDstCurrency = currencySelectableUiModel.currency.iso3Code
        val selectedProvider = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()
        model.loadQuoteFor(
            quoteBy = QuoteBy.SEND_AMOUNT,
            typedAmount = typedSendAmount,
            selectedTransferMethod = selectedTransferMethod,
            selectedDstCurrency = selectedDstCurrency,
            availableCorridors = availableCorridors,
            selectedProvider = selectedProvider,
            isCurrencyUpdate = true
        )
    }
}

internal fun startTransferRouteContinueTapped(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    state: State<StartTransferViewState>
) {
    // Without a selected quote nothing is tracked and flow fields are not fetched, so Continue
    // does nothing.
    startTransferRouteViewState(state).selectedQuote?.quote?.let { quote ->
        provider.trackEvent(
            MixpanelEvents.START_TRANSFER_CONTINUE_TAPPED.value,
            mapOf(
                "transferMethod" to (startTransferRouteViewState(state).selectedQuote?.method?.name ?: ""),
                "amountToSend" to (quote.sendAmount?.value ?: 0),
                "amountToReceive" to (quote.receiveAmount?.value ?: 0),
                "dstCurrencyIso3Code" to (quote.destinationCurrencyISO3Code?.name ?: ""),
                "srcCurrencyIso3Code" to (quote.destinationCurrencyISO3Code?.name ?: ""),
                "quoteHistoryId" to (quote.quoteHistoryId ?: ""),
            )
        )

        model.fetchFlowFields()
    }
}

internal fun startTransferRouteAcceptPolicies(state: ReadyRemitState) {
    state.ifHasAcceptedAllPolicies = true
}

internal fun startTransferRouteCountriesDropdownStateChanged(model: StartTransferViewModel, expanded: Boolean) {
    model.onCountriesDropdownStateChange(expanded)
}
