/*
 * Drives the start-transfer screen. It keeps one StartTransferViewState in a StateFlow, a separate
 * StateFlow of field sets for the following steps, and a one-shot SharedFlow that tells the screen
 * to navigate. initialize seeds the state from the caller's preselections and source accounts, and
 * loadInitialSelection then starts at most one initial quote request. loadQuoteFor drops empty,
 * invalid or unchanged requests; launchLoadQuote fetches quotes, and finishLoadQuote adds mobile
 * wallets, runs the balance check, sorts the quotes and writes them back. After a quote is chosen,
 * fetchFlowFields loads transfer and recipient fields in parallel and then emits the navigation
 * event.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.orGenericThrowable
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.BalanceIsNotEnoughForAnyQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsAddMoneyOnlyException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferFlowState
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.displayValueAsUsCurrency
import com.calvovio.readyremit.sdk.core.domain.model.mostUsedMethods
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredInputFieldsForFieldSets
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.MoveLowBalanceSourceAccountsToLastUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientFieldsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.GetRecentDestinationCountriesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckWithQuotesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.GetQuotesForCountryUseCase
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.utils.isAmount
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies arrive by constructor injection. mapError, logFailure, logSuccess and
 * fetchDynamicString are not defined in this class. Calls to them resolve to RRViewModelDelegate
 * and DynamicStringViewModelDelegate, which are each built once per instance from the constructor
 * arguments. analyticsProvider is kept as a property for direct trackEvent calls and is also
 * handed to the delegate.
 */
internal class StartTransferViewModel
    @Inject
    constructor(
        private val fetchQuoteUC: FetchQuoteUseCase,
        private val fetchQuotesUC: GetQuotesForCountryUseCase,
        private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
        private val fetchRecipientFieldsUC: FetchRecipientFieldsUseCase,
        private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
        private val fetchMobileWalletsUseCase: FetchMobileWalletsUseCase,
        private val balanceCheckWithQuotesUseCase: BalanceCheckWithQuotesUseCase,
        private val moveLowBalanceSourceAccountsToLastUseCase: MoveLowBalanceSourceAccountsToLastUseCase,
        private val getRecentDestinationCountriesUseCase: GetRecentDestinationCountriesUseCase,
        private val analyticsProvider: IAnalyticsProvider,
        dynamicStringProvider: IDynamicStringProvider,
        dynamicStringErrorMapper: DynamicStringErrorMapper,
        errorMapper: StartTransferErrorMapper,
        logEventUC: LogEventUseCase,
    ) : ViewModel(),
        IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, analyticsProvider),
        IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringProvider, dynamicStringErrorMapper) {
        // Every write goes through update with copy. Each change is therefore an atomic
        // read-modify-write on the latest value, even when several viewModelScope coroutines
        // update it at overlapping times: quote loads, field loads and dropdown changes.
        private val _state =
            MutableStateFlow(StartTransferViewState())
        // Exposes the mutable flow typed as StateFlow. This class also reads getState().value at
        // many points, and each read is a fresh snapshot. Two reads inside one suspend function
        // can see different states if another coroutine updated the state in between.
        fun getState(): StateFlow<StartTransferViewState> = _state

        // A null member means that field set is not loaded for the current transfer. initialize
        // resets both members to null, and only a successful fetchFlowFields fills them.
        data class TransferFlowFields(
            val transferFields: List<FieldSet>? = null,
            val recipientFields: List<FieldSet>? = null,
        )

        // Written only by initialize and fetchFlowFields; getFlowFields hands out the read-only
        // view.
        private val _flowFields = MutableStateFlow(TransferFlowFields())
        private val flowFields = _flowFields.asStateFlow()
        fun getFlowFields(): StateFlow<TransferFlowFields> = flowFields

        // fetchFlowFields emits here with tryEmit, and the extra buffer slot lets tryEmit succeed
        // without suspending. There is no replay, so an emission made while no collector is
        // subscribed is not kept for later collectors.
        private val _navigateToNextScreen = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
        private val navigateToNextScreen = _navigateToNextScreen.asSharedFlow()
        fun getNavigateToNextScreen(): SharedFlow<Boolean> = navigateToNextScreen

        // Returns at once. The work runs in one launched coroutine, strictly in order, so each
        // suspending step finishes before the next one starts. Quote loads started from here run
        // in their own coroutines and can still be pending after this coroutine ends.
        fun initialize(
            countries: List<CountryUiModel>,
            preSelectedCountry: String? = null,
            preSelectedMethod: String? = null,
            preSelectedCurrency: String? = null,
            preSelectedRecipient: RecipientBo? = null,
            preSelectedRecipientAccount: RecipientAccountBo? = null,
            preSelectedMobileWalletProviderId: String? = null,
            availableCorridors: List<CorridorBo> = emptyList(),
            preselectedQuoteBy: QuoteBy = QuoteBy.SEND_AMOUNT,
            selectedQuote: QuoteByMethodBo?,
            currentTransfer: TransferDetailsBo?,
            rsp: String?,
            singleMethod: String?,
            sourceAccounts: List<SourceAccountBo>?,
            selectedSourceAccount: SourceAccountBo?,
            openMethodSelection: Boolean = false,
            updateCurrencySelection: CurrencyIso3Code? = null,
            openInitialCountriesDropdown: Boolean,
            recipientList: List<RecipientBo>,
            transferList: List<TransferBo>,
        ) {
            viewModelScope.launch {
                // The terms title and checkbox strings are requested first, and nothing below runs
                // until this call returns.
                fetchDynamicString(
                    listOf(DynamicStringReference.TERMS_TITLE, DynamicStringReference.TERMS_CHECKBOX),
                )

                // Accounts below SourceAccountBo.minimumBalance are moved to the end. This
                // reordered list, not the caller's list, is what gets stored in state and passed
                // on.
                val adjustedSourceAccounts =
                    moveLowBalanceSourceAccountsToLastUseCase(sourceAccounts, SourceAccountBo.minimumBalance)
                // When the caller gives no selection, a list with exactly one account auto-selects
                // that account. singleOrNull yields null for a null list, an empty list or two or
                // more accounts, which leaves the choice to the user.
                val cachedSelectedSourceAccount = selectedSourceAccount
                    ?: adjustedSourceAccounts?.singleOrNull()

                // Recent destinations come from past transfers matched against the available
                // countries, and are computed before the state is first written.
                val recentCountries =
                    getRecentDestinationCountriesUseCase.invoke(transferList, countries)
                // The branches of loadInitialSelection that start no quote request clear isLoading
                // themselves; the other branches leave it to the quote path.
                _state.update {
                    it.copy(
                        isLoading = true,
                        recentCountries = recentCountries,
                        selectedRecipient = preSelectedRecipient,
                        selectedRecipientAccount = preSelectedRecipientAccount,
                        rsp = rsp,
                        singleMethod = singleMethod,
                        sourceAccounts = adjustedSourceAccounts,
                        selectedSourceAccount = cachedSelectedSourceAccount,
                        openMethodSelection = openMethodSelection,
                        updateCurrencySelection = updateCurrencySelection,
                        currentQuantityOfRecipients = recipientList.size,
                    )
                }

                // Runs in its own coroutine in viewModelScope, so this sequence does not wait for
                // it. It only sets openInitialCountriesDropdown to the passed value.
                viewModelScope.launch {
                    onInitialCountriesDropdown(openInitialCountriesDropdown)
                }

                // Clear the fields fetched for a previous transfer
                _flowFields.update { it.copy(transferFields = null, recipientFields = null) }

                // Calculate restore amount based on balance to ensure sufficient funds
                val balance = cachedSelectedSourceAccount?.balance
                // Starts from the typedSendAmount already in state. A second run of initialize
                // therefore keeps the last typed send amount unless the balance rule below
                // replaces it.
                var restoredSendAmount = getState().value.typedSendAmount
                // The balance event is tracked whenever the chosen account has a balance. A
                // balance under 100.00 sets the fallback amount to 10.00: a balance of 42.50 gives
                // "10.00", while 150.00 keeps the typed amount.
                if (null != balance) {
                    analyticsProvider.trackEvent(
                        MixpanelEvents.BALANCE_COMING_IN.value,
                        mapOf("userBalance" to balance.toString()),
                    )
                    if (balance < BigDecimal("100.00")) {
                        restoredSendAmount = "10.00"
                    }
                }

                // Restore the amount from the published quote, then from the current transfer,
                // falling back to the typed send amount
                val restoreAmount = when (preselectedQuoteBy) {
                    // preselectedQuoteBy decides which side is restored. SEND_AMOUNT takes send
                    // amounts and any other value takes receive amounts. Each side prefers the
                    // published quote over the current transfer, and both chains end at
                    // restoredSendAmount.
                    QuoteBy.SEND_AMOUNT ->
                        selectedQuote?.quote?.formattedSendAmount.or(
                            currentTransfer?.quote?.formattedSendAmount.or(restoredSendAmount),
                        )
                    else ->
                        selectedQuote?.quote?.formattedReceiveAmount.or(
                            currentTransfer?.quote?.formattedReceiveAmount.or(restoredSendAmount),
                        )
                }

                // This passes the reordered list and the auto-picked single account, so a lone
                // account counts as selected for the first branch.
                loadInitialSelection(
                    countries,
                    preSelectedCountry,
                    preSelectedMethod,
                    preSelectedCurrency,
                    preSelectedMobileWalletProviderId,
                    availableCorridors,
                    preselectedQuoteBy,
                    restoreAmount,
                    adjustedSourceAccounts,
                    cachedSelectedSourceAccount,
                    openMethodSelection,
                    updateCurrencySelection,
                )

                // Applies a requested currency after the initial selection, matched by iso3 code
                // among the selected country's currencies; a code the country does not list is
                // ignored. updateDstCurrency empties the quote list when the currency differs, and
                // a quote load launched above can still finish afterwards and refill it.
                if (null != updateCurrencySelection) {
                    val currencyDestination =
                        getState().value.selectedCountry?.currencies?.find { it.currency.iso3Code == updateCurrencySelection.name }
                    if (null != currencyDestination) {
                        updateDstCurrency(currencyDestination)
                    }
                }

                // Either request means the screen opens straight into a currency or method choice,
                // so the initializing phase and the initial countries dropdown are switched off
                // here.
                if (updateCurrencySelection != null || openMethodSelection) {
                    _state.update {
                        it.copy(
                            isInitializing = false,
                            openInitialCountriesDropdown = false,
                        )
                    }
                }
            }
        }

        // The when takes the first matching case, so case order sets priority. An unchosen source
        // account beats every preselection, and an explicit country plus method beats a country
        // alone. The single-corridor and single-country shortcuts apply only when none of the
        // earlier cases match. At most one quote load is started.
        private suspend fun loadInitialSelection(
            countries: List<CountryUiModel>,
            preSelectedCountry: String?,
            preSelectedMethod: String?,
            preSelectedCurrency: String?,
            preSelectedMobileWalletProviderId: String?,
            availableCorridors: List<CorridorBo>,
            preselectedQuoteBy: QuoteBy,
            restoreAmount: String,
            sourceAccounts: List<SourceAccountBo>?,
            selectedSourceAccount: SourceAccountBo?,
            openMethodSelection: Boolean,
            updateCurrencySelection: CurrencyIso3Code?,
        ) {
            when {
                // Accounts exist but none is selected, so no quote is requested. Loading stops,
                // and the quote is loaded once the user picks an account through
                // selectSourceAccount.
                !sourceAccounts.isNullOrEmpty() && selectedSourceAccount == null -> {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            countries = countries,
                            selectedCountry = countries.find { it.iso3Code == preSelectedCountry },
                        )
                    }
                }
                preSelectedCountry != null && preSelectedMethod != null -> {
                    // Resolved from mostUsedMethods and the corridors into this country; see
                    // getDefaultCurrencyForCountry.
                    val currency = getDefaultCurrencyForCountry(preSelectedCountry, availableCorridors)

                    _state.update {
                        it.copy(
                            countries = countries,
                            selectedCountry = countries.find { it.iso3Code == preSelectedCountry },
                            dstCurrency = currency,
                        )
                    }

                    // The request uses preSelectedCurrency when one is given, while dstCurrency in
                    // state holds the default. For a send-amount quote, loadQuoteFor compares the
                    // request currency with that dstCurrency, so a preset currency that differs
                    // from the default counts as a change.
                    loadQuoteFor(
                        by = preselectedQuoteBy,
                        amount = restoreAmount,
                        method = preSelectedMethod,
                        currency = preSelectedCurrency ?: currency.iso3Code,
                        availableCorridors = availableCorridors,
                        selectedMobileWalletProviderId = preSelectedMobileWalletProviderId,
                        updateCurrencySelection = updateCurrencySelection,
                        openMethodSelection = false,
                        forceSameRequest = false,
                    )
                }
                // Applies only when no quotes are loaded yet. If quotes are already present, a
                // preselected country alone falls through to the later cases.
                preSelectedCountry != null && getState().value.quotes.isEmpty() -> {
                    val currency = getDefaultCurrencyForCountry(preSelectedCountry, availableCorridors)

                    // The selected country is rebuilt with isSelected set on the currency that
                    // matches the default code. If no country has the preset code, selectedCountry
                    // becomes null.
                    _state.update {
                        it.copy(
                            countries = countries,
                            selectedCountry =
                                countries.find { it.iso3Code == preSelectedCountry }?.copy(
                                    currencies =
                                        countries.find { it.iso3Code == preSelectedCountry }?.currencies?.map { cur ->
                                            cur.copy(isSelected = cur.currency.iso3Code == currency.iso3Code)
                                        } ?: emptyList(),
                                ),
                            dstCurrency = currency,
                        )
                    }

                    // The currency precedence is preSelectedCurrency, then the requested currency
                    // selection, then the default. A null method asks for quotes across all
                    // methods. openMethodSelection is passed on so that finishLoadQuote can
                    // preselect the push-to-card quote.
                    loadQuoteFor(
                        by = preselectedQuoteBy,
                        amount = restoreAmount,
                        method = null,
                        currency = preSelectedCurrency ?: updateCurrencySelection?.name ?: currency.iso3Code,
                        availableCorridors = availableCorridors,
                        selectedMobileWalletProviderId = preSelectedMobileWalletProviderId,
                        updateCurrencySelection = updateCurrencySelection,
                        openMethodSelection = openMethodSelection,
                        forceSameRequest = false,
                    )
                }
                // A single corridor fixes country, method and currency. The quote is requested for
                // a 100.00 send amount regardless of restoreAmount and preselectedQuoteBy. first()
                // requires the corridor to list at least one destination currency, because it
                // throws on an empty list.
                availableCorridors.size == 1 -> {
                    val corridor = availableCorridors.first()

                    _state.update {
                        it.copy(
                            countries = countries,
                            selectedCountry = countries.find { it.iso3Code == corridor.destinationCountry.iso3Code },
                        )
                    }
                    loadQuoteFor(
                        by = QuoteBy.SEND_AMOUNT,
                        amount = "100.00",
                        method = corridor.transferMethod.name,
                        currency = corridor.destinationCurrency.first().iso3Code,
                        availableCorridors = availableCorridors,
                        selectedMobileWalletProviderId = null,
                        updateCurrencySelection = updateCurrencySelection,
                        openMethodSelection = false,
                        forceSameRequest = false,
                    )
                }
                // The only country is selected directly and quoted at 100.00 across methods with
                // no currency. Because currency is null, loadQuoteFor counts the request as new
                // unless dstCurrency is also null.
                countries.size == 1 -> {
                    _state.update {
                        it.copy(
                            countries = countries,
                            selectedCountry = countries.firstOrNull(),
                        )
                    }
                    loadQuoteFor(
                        by = QuoteBy.SEND_AMOUNT,
                        amount = "100.00",
                        method = null,
                        currency = null,
                        availableCorridors = availableCorridors,
                        selectedMobileWalletProviderId = null,
                        updateCurrencySelection = updateCurrencySelection,
                        openMethodSelection = false,
                        forceSameRequest = false,
                    )
                }
                else -> {
                    // No selection can be inferred, so only the country list is shown and loading
                    // ends.
                    _state.update {
                        it.copy(isLoading = false, countries = countries)
                    }
                }
            }
        }

        // Only forwards the flag to onCountriesDropdownStateChange.
        private suspend fun onInitialCountriesDropdown(openInitialCountriesDropdown: Boolean) {
            onCountriesDropdownStateChange(openInitialCountriesDropdown)
        }

        // Picks a destination currency for a country. If mostUsedMethods has an entry with a
        // mostUsedMethod and the country has corridors, the result is the first currency of the
        // corridor with that method, or of the first corridor. Otherwise it is a CurrencyBo built
        // from a code alone. Example: corridors A (method X) and B (method Y, currencies C1, C2)
        // with most used Y give C1; no entry and no corridors give USD.
        private fun getDefaultCurrencyForCountry(
            countryIso3Code: String,
            corridors: List<CorridorBo>,
        ): CurrencyBo {
            // Get the most used method from predefined list
            val mostUsedData = mostUsedMethods[countryIso3Code]
            val defaultCurrencyCodeFromMostUsed = mostUsedMethods[countryIso3Code]?.get("currency")

            // Only corridors into this country count. An empty result sends every path to the
            // code-only fallback.
            val available = corridors.filter { it.destinationCountry.iso3Code == countryIso3Code }

            // Currency from the predefined list, else from the first matching corridor, else USD
            val defaultCurrencyCode =
                when {
                    (null != defaultCurrencyCodeFromMostUsed) -> defaultCurrencyCodeFromMostUsed
                    (null != available.firstOrNull()) -> (
                        available.first().destinationCurrency?.firstOrNull()?.iso3Code
                            ?: "USD"
                    )

                    else -> "USD"
                }
            val mostUsedMethod = mostUsedData?.get("mostUsedMethod")
            // Without a most-used method, no corridor currency object is returned.
            // defaultCurrencyCode may still have been taken from the first corridor above.
            if (mostUsedData != null && mostUsedMethod != null) {
                // Find a corridor with the most used method
                val corridor =
                    available.find { it.transferMethod.name == mostUsedMethod }
                        ?: available.firstOrNull()

                // A matching corridor with no currencies falls back to the code-only CurrencyBo.
                if (corridor != null) {
                    // Use the currency from this corridor
                    return corridor.destinationCurrency.firstOrNull()
                        ?: CurrencyBo(iso3Code = defaultCurrencyCode)
                }
            }

            // Fallback: just use the default currency
            return CurrencyBo(iso3Code = defaultCurrencyCode)
        }

        // Entry point for quote requests from the screen and from this class. An empty amount
        // clears the error, keeps the quotes and makes no request. An amount that fails isAmount
        // shows a generic quote error and clears both the quotes and the selection. Otherwise the
        // request is skipped when amount, method and currency match the state, quoteBy is
        // unchanged and forceSameRequest is false.
        fun loadQuoteFor(
            by: QuoteBy,
            amount: String,
            method: String? = null,
            currency: String? = null,
            availableCorridors: List<CorridorBo>,
            selectedMobileWalletProviderId: String? = null,
            updateCurrencySelection: CurrencyIso3Code? = null,
            openMethodSelection: Boolean = false,
            forceSameRequest: Boolean = false,
        ) {
            if (amount.isEmpty()) {
                _state.update {
                    it.copy(error = null)
                }
                return
            }

            if (!amount.isAmount()) {
                _state.update {
                    it.copy(
                        error =
                            RrError(
                                uiMessage =
                                    UiString(
                                        id = R.string.rrm_error_message_retrieve_quote,
                                    ),
                            ),
                        quotes = emptyList(),
                        selectedQuote = null,
                    )
                }
                return
            }

            // The amount is compared with the typed value on the side being quoted. The currency
            // is compared with dstCurrency for SEND_AMOUNT and with srcCurrency otherwise.
            val typedAmount =
                if (by == QuoteBy.SEND_AMOUNT) getState().value.typedSendAmount else getState().value.typedReceiveAmount
            val currentCurrency =
                if (by == QuoteBy.SEND_AMOUNT) getState().value.dstCurrency?.iso3Code else getState().value.srcCurrency?.iso3Code
            // Example: SEND_AMOUNT with amount "100.00", typedSendAmount "100.00", method null,
            // currency "EUR" and dstCurrency EUR gives false. A method is compared only when one
            // is passed, so a null method never forces a reload by itself.
            val needStartingRequest: Boolean =
                amount != typedAmount ||
                    (method != null && getState().value.selectedQuote?.method?.name != method) ||
                    currency != currentCurrency

            // The skip path still resets isLoading, forceTransferFieldsRefresh, error and
            // currentComponentInProcess, leaving the same flags as a finished load.
            if (!needStartingRequest && (by == getState().value.quoteBy) && !forceSameRequest) {
                _state.update {
                    it.copy(
                        isLoading = false,
                        forceTransferFieldsRefresh = false,
                        error = null,
                        currentComponentInProcess = null,
                    )
                }
            } else {
                launchLoadQuote(
                    by,
                    amount,
                    method,
                    currency,
                    availableCorridors,
                    selectedMobileWalletProviderId,
                    updateCurrencySelection,
                    openMethodSelection,
                )
            }
        }

        // Runs one quote request in its own coroutine. No job is kept, so overlapping calls are
        // not cancelled, and whichever finishes last writes the final quotes.
        private fun launchLoadQuote(
            by: QuoteBy,
            amount: String,
            method: String?,
            currency: String?,
            availableCorridors: List<CorridorBo>,
            selectedMobileWalletProviderId: String?,
            updateCurrencySelection: CurrencyIso3Code?,
            openMethodSelection: Boolean,
        ) {
            viewModelScope.launch {
                // Before the request, the state records the quoting side and puts the amount on
                // that side while blanking the other. For example, RECEIVE_AMOUNT with "250" sets
                // typedReceiveAmount to "250" and typedSendAmount to "". Old errors are cleared,
                // but the previous quotes stay visible.
                _state.update {
                    it.copy(
                        isLoading = true,
                        error = null,
                        selectedQuote = it.selectedQuote?.copy(error = null),
                        quoteBy = by,
                        currentComponentInProcess =
                            if (by == QuoteBy.SEND_AMOUNT) {
                                StartTransferViewState.ComponentInProcess.SendAmount
                            } else {
                                StartTransferViewState.ComponentInProcess.ReceiveAmount
                            },
                        typedSendAmount = if (by == QuoteBy.SEND_AMOUNT) amount else "",
                        typedReceiveAmount = if (by == QuoteBy.RECEIVE_AMOUNT) amount else "",
                    )
                }

                // These values are read after the update above. A missing country becomes an empty
                // code, and the subdivision code is taken from the previously selected quote, so
                // it carries over into the new request.
                val country =
                    getState().value.selectedCountry?.iso3Code.orEmpty()
                val sessionId = getState().value.rsp
                val subDivisionId =
                    getState().value.selectedQuote
                        ?.quote
                        ?.destinationCountrySubdivisionCode

                // A null method asks for quotes across the country's methods, passing the state's
                // singleMethod. A given method asks for that single quote, with a missing currency
                // or rsp sent as an empty string.
                val quotes =
                    when (method) {
                        null -> {
                            fetchQuotesUC(
                                by = by,
                                amount = amount,
                                dstCountry = country,
                                availableCorridors = availableCorridors,
                                dstCurrency = currency,
                                rsp = sessionId,
                                method = getState().value.singleMethod,
                                dstCountrySubdivisionCode = subDivisionId,
                            )
                        }
                        else -> {
                            fetchQuoteUC(
                                by = by,
                                dstCountrySubdivisionCode = subDivisionId,
                                amount = amount,
                                dstCountry = country,
                                dstCurrency = currency.orEmpty(),
                                method = method,
                                availableCorridors = availableCorridors,
                                rsp = sessionId.orEmpty(),
                            )
                        }
                    }

                // On success, processing continues in this coroutine through finishLoadQuote. On
                // failure, the error is mapped, logged and shown; quotes are emptied, but
                // selectedQuote is left as it was.
                quotes
                    .onSuccess { quotesList ->
                        finishLoadQuote(
                            by = by,
                            amount = amount,
                            method = method,
                            quotesList = quotesList,
                            selectedMobileWalletProviderId = selectedMobileWalletProviderId,
                            updateCurrencySelection = updateCurrencySelection,
                            openMethodSelection = openMethodSelection,
                        )
                    }.onFailure { throwable ->
                        val error = mapError(throwable)
                        logFailure(Event.QUOTES, throwable, error)
                        _state.update {
                            it.copy(
                                isLoading = false,
                                error = error,
                                quotes = emptyList(),
                                currentComponentInProcess = null,
                            )
                        }
                    }
            }
        }

        // Turns raw quotes into the displayed list in a fixed order. It adds mobile wallets and
        // narrows them to the preset provider, runs the balance check and tracks analytics. It
        // then sorts, moves the chosen method first, sets currencies and logs each quote before
        // writing state. The sort relies on the errors attached by the balance check.
        private suspend fun finishLoadQuote(
            by: QuoteBy,
            amount: String,
            method: String?,
            quotesList: List<QuoteByMethodBo>,
            selectedMobileWalletProviderId: String?,
            updateCurrencySelection: CurrencyIso3Code?,
            openMethodSelection: Boolean,
        ) {
            val country =
                getState().value.selectedCountry?.iso3Code.orEmpty()
            var quotesWithMobileWallets =
                fetchMobileWalletsUseCase.execute(
                    country,
                    quotesList,
                )

            // A single mobile wallet quote keeps only the preselected wallet provider
            if (method != null && quotesList.size == 1 &&
                quotesList.firstOrNull()?.method is TransferMethod.MOBILE_WALLET &&
                selectedMobileWalletProviderId != null
            ) {
                // If no entry carries the preset provider id, the list becomes empty.
                quotesWithMobileWallets =
                    quotesWithMobileWallets.filter {
                        it.method is TransferMethod.MOBILE_WALLET &&
                            (it.method as TransferMethod.MOBILE_WALLET)
                                .walletProvider
                                ?.id == selectedMobileWalletProviderId
                    }
            }

            // The amount is parsed after the default locale's decimal separator is swapped for a
            // dot; in a comma locale, "12,50" becomes "12.50". Any other non-numeric character
            // makes the BigDecimal constructor throw. The stored source accounts and the selected
            // account's balance feed the check.
            val quotesWithBlockedMethods =
                try {
                    balanceCheckWithQuotesUseCase.execute(
                        BigDecimal(
                            amount.replace(
                                DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString(),
                                ".",
                            ),
                        ),
                        quotesWithMobileWallets,
                        _state.value.sourceAccounts,
                        _state.value.selectedSourceAccount?.balance,
                    ).getOrThrow()
                } catch (e: BalanceIsNotEnoughForAnyQuoteException) {
                    // When no quote fits the balance, the exception still carries every quote with
                    // its own error. Those quotes become the list once each reason goes through
                    // mapError. The !! assumes that every one of them has a reason.
                    logFailure(Event.QUOTES, e, mapError(e))
                    e.quotesByMethodWithErrors.map { it.copy(error = mapError(it.error?.reason!!)) }
                }

            // Only the five insufficient-funds reason types produce analytics, and other reasons
            // match no case. The two "lower" variants pass true as the second getDisplayValue
            // argument for totalCost. The not-enough-for-any case reports the balance through
            // toString.
            quotesWithBlockedMethods.mapNotNull { it.error?.reason }.forEach { reason ->
                when (reason) {
                    is InsufficientFundsAddMoneyOnlyException ->
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_INSUFFICIENT_BALANCE_ADD_MONEY_ONLY.value,
                            mapOf(
                                "userBalance" to reason.currentBalance.displayValueAsUsCurrency(false, true),
                                "totalCost" to reason.requiredAmount.getDisplayValue(false, false),
                            ),
                        )
                    is InsufficientFundsChooseOrAddException ->
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_INSUFFICIENT_BALANCE_CHOOSE_OR_ADD.value,
                            mapOf(
                                "userBalance" to reason.currentBalance.displayValueAsUsCurrency(false, true),
                                "totalCost" to reason.requiredAmount.getDisplayValue(false, false),
                            ),
                        )
                    is InsufficientFundsLowerOrAddException ->
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_INSUFFICIENT_BALANCE_LOWER_OR_ADD.value,
                            mapOf(
                                "userBalance" to reason.currentBalance.displayValueAsUsCurrency(false, true),
                                "totalCost" to reason.requiredAmount.getDisplayValue(false, true),
                            ),
                        )
                    is InsufficientFundsLowerChooseOrAddException ->
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_INSUFFICIENT_BALANCE_LOWER_CHOOSE_OR_ADD.value,
                            mapOf(
                                "userBalance" to reason.currentBalance.displayValueAsUsCurrency(false, true),
                                "totalCost" to reason.requiredAmount.getDisplayValue(false, true),
                            ),
                        )
                    is BalanceIsNotEnoughForAnyQuoteException ->
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_INSUFFICIENT_BALANCE_ERROR.value,
                            mapOf(
                                "userBalance" to reason.currentBalance.toString(),
                                "totalCost" to reason.requiredAmount.getDisplayValue(false, false),
                            ),
                        )
                }
            }

            var orderedQuotes = sortQuotes(quotesWithBlockedMethods)

            // A currency update or a forced method selection preselects the push-to-card quote, if
            // there is one. Otherwise the method of the previously selected quote is kept.
            val selectedMethodFromState =
                if (updateCurrencySelection != null || openMethodSelection) {
                    orderedQuotes.find { it.method == TransferMethod.PUSH_TO_CARD }
                } else {
                    getState().value.selectedQuote
                }

            // Matching by method takes the fresh quote object from the new list, so the amounts
            // shown come from this response and not from the old selection.
            val selectedMethod =
                orderedQuotes.find { it.method == selectedMethodFromState?.method }

            // Move the selected method to the top of the list
            if (selectedMethod != null) {
                // remove deletes the first equal element, so the selected quote appears once, at
                // index 0.
                orderedQuotes =
                    orderedQuotes.toMutableList().apply {
                        remove(selectedMethod)
                        add(0, selectedMethod)
                    }
            }

            // Currencies are set from the first entry only when it has quote data. An error-only
            // first entry leaves srcCurrency and dstCurrency unchanged.
            orderedQuotes.firstOrNull()?.quote?.let { setCurrency(it) }

            // The shared requestIdValue is overwritten for each quote, so after the loop it holds
            // the last quote's requestId. Each quote is logged separately, either as a failure or
            // as a success named after its method.
            for (quote in orderedQuotes) {
                ReadyRemit.requestIdValue = quote.requestId
                if (quote.error != null) {
                    // The wrapper's message names the method and the error, but only its cause is
                    // passed to logFailure, so the method name is not logged.
                    val exception =
                        RuntimeException(
                            quote.method.name + " - " + (quote.error.message ?: ""),
                            quote.error.reason.orGenericThrowable(),
                        )
                    logFailure(Event.QUOTES, exception.cause.orGenericThrowable())
                } else {
                    logSuccess(Event.QUOTES, quote.method.name)
                }
            }

            // Falls back to the top of the sorted list when the previous method is absent, and to
            // null when the list is empty.
            val selectedQuote = selectedMethod ?: orderedQuotes.firstOrNull()

            // Runs in its own coroutine, so the state update below does not wait for the strings.
            fetchQuoteStrings(
                quoteHistoryId = selectedQuote?.quote?.quoteHistoryId,
            )
            // The typed amounts are replaced by the chosen quote's formatted amounts, with the
            // current values as the fallback when no quote is selected.
            _state.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    quotes = orderedQuotes,
                    selectedQuote = selectedQuote,
                    quoteBy = by,
                    typedSendAmount = selectedQuote?.quote?.formattedSendAmount.or(it.typedSendAmount),
                    typedReceiveAmount = selectedQuote?.quote?.formattedReceiveAmount.or(it.typedReceiveAmount),
                    currentComponentInProcess = null,
                )
            }
        }

        // Records which amount field is active. launchLoadQuote and each completion path overwrite
        // it.
        fun updateCurrentComponentInProcess(componentInProcess: StartTransferViewState.ComponentInProcess) {
            _state.update {
                it.copy(currentComponentInProcess = componentInProcess)
            }
        }

        // Fetched in a separate coroutine and keyed by quoteHistoryId. Each quote load and each
        // selection calls it.
        private fun fetchQuoteStrings(quoteHistoryId: String?) {
            viewModelScope.launch {
                fetchDynamicString(
                    listOf(
                        DynamicStringReference.START_TRANSFER_MULTIPLE_QUOTES,
                        DynamicStringReference.START_TRANSFER_SINGLE_QUOTE,
                        DynamicStringReference.METHODS_MODAL,
                    ),
                    quoteHistoryId = quoteHistoryId,
                )
            }
        }

        // Both currencies come from the quote's amounts, replacing any dstCurrency set earlier by
        // the default-currency lookup.
        private fun setCurrency(quote: QuoteBo) {
            _state.update {
                it.copy(
                    srcCurrency = quote.sendAmount.currency,
                    dstCurrency = quote.receiveAmount.currency,
                )
            }
        }

        // Loads what the following steps need for the selected quote. forceTransferFieldsRefresh
        // is set first, and every request parameter is read from state at that moment. Missing
        // values are sent as empty strings, so a call made before any quote is selected sends an
        // empty method and quote id.
        fun fetchFlowFields() {
            viewModelScope.launch {
                _state.update {
                    it.copy(forceTransferFieldsRefresh = true, error = null)
                }

                val country = getState().value.selectedCountry?.iso3Code.orEmpty()
                val dstCurrency = getState().value.selectedQuote?.quote?.destinationCurrencyISO3Code?.name.orEmpty()
                val method = getState().value.selectedQuote?.quote?.transferMethod?.name.orEmpty()
                val quoteHistoryId = getState().value.selectedQuote?.quote?.quoteHistoryId.orEmpty()
                val recipientId = getState().value.selectedRecipient?.recipientId.orEmpty()

                // The two requests run concurrently. Both are awaited before either result is
                // checked, so an early failure still waits for the other request.
                val async1 =
                    async {
                        fetchTransferFieldsUC(
                            country = country,
                            currency = dstCurrency,
                            method = method,
                            quoteId = quoteHistoryId,
                            recipientId = recipientId,
                        )
                    }
                val async2 =
                    async {
                        fetchRecipientFieldsUC(
                            country = country,
                            currency = dstCurrency,
                            method = method,
                            quoteId = quoteHistoryId,
                        )
                    }

                val result = async1.await()
                val recipientFields = async2.await()

                // A failure of either request stops the flow. The log uses the transfer-field
                // exception, or a generic Exception when only the recipient fields failed. The
                // shown error prefers the transfer failure, then the recipient failure. No
                // navigation is emitted, and the flow fields keep their previous values.
                if (result.isFailure || recipientFields.isFailure) {
                    logFailure(
                        Event.TRANSFER_FIELDS,
                        result.exceptionOrNull() ?: Exception("TransferFields"),
                    )
                    _state.update {
                        it.copy(
                            isLoading = false,
                            forceTransferFieldsRefresh = false,
                            error =
                                mapError(
                                    result.exceptionOrNull() ?: recipientFields.exceptionOrNull() ?: Exception(),
                                ),
                            openMethodSelection = false,
                        )
                    }
                    return@launch
                }

                logSuccess(Event.TRANSFER_FIELDS)

                // Transfer fields are narrowed to the required inputs, while recipient fields are
                // kept whole. They are written before the navigation event, so a collector that
                // reads getFlowFields sees them.
                _flowFields.update {
                    it.copy(
                        transferFields = result.getOrNull()?.getRequiredInputFieldsForFieldSets(),
                        recipientFields = recipientFields.getOrNull(),
                    )
                }

                _state.update {
                    it.copy(isLoading = false, openMethodSelection = false)
                }
                // The Boolean result of tryEmit is not checked; with no subscriber, the event is
                // simply not delivered.
                _navigateToNextScreen.tryEmit(true)
            }
        }

        // Resets only forceTransferFieldsRefresh. The navigation SharedFlow keeps no value, so
        // there is nothing else to clear.
        fun resetNavigateToNextScreen() {
            _state.update {
                it.copy(forceTransferFieldsRefresh = false)
            }
        }

        // Choosing the country that is already selected does nothing. A new country gets its
        // default currency from its own corridors, marked selected in its currency list, and the
        // old quotes and selection are cleared. No quote is requested here.
        fun selectCountry(country: CountryUiModel) {
            if (country.iso3Code != _state.value.selectedCountry?.iso3Code) {
                val currency = getDefaultCurrencyForCountry(country.iso3Code, country.corridors ?: emptyList())

                _state.update {
                    it.copy(
                        selectedCountry =
                            country.copy(
                                currencies =
                                    country.currencies.map { cur ->
                                        cur.copy(isSelected = cur.currency.iso3Code == currency.iso3Code)
                                    },
                            ),
                        quotes = emptyList(),
                        selectedQuote = null,
                        dstCurrency = currency,
                        openInitialCountriesDropdown = false,
                    )
                }
            }
        }

        // Responds to a source account choice by quoting again with forceSameRequest true. The
        // unchanged-request skip in loadQuoteFor therefore does not apply, and a request is made
        // even when amount, method and currency are unchanged.
        fun selectSourceAccount(
            sourceAccount: SourceAccountBo,
            availableCorridors: List<CorridorBo>,
            transferFlowState: TransferFlowState?,
        ) {
            // Comparison uses SourceAccountBo equality, so picking the same account does nothing.
            if (sourceAccount == _state.value.selectedSourceAccount) return

            // True when no account was selected before this call, as on the first selection.
            val isUserLogin = _state.value.selectedSourceAccount == null

            // While a transfer is in progress, corridors are narrowed to its method, destination
            // country and first destination currency. The narrowed list drives both the currency
            // lookup and the request.
            val corridors =
                if (transferFlowState != null && transferFlowState.currentTransfer != null) {
                    availableCorridors.filter {
                        it.transferMethod == transferFlowState.currentTransfer.quote.transferMethod &&
                            (it.destinationCountry.iso3Code == transferFlowState.currentTransfer.quote.destinationCountryISO3Code.name) &&
                            (
                                it.destinationCurrency
                                    .firstOrNull()
                                    ?.iso3Code == transferFlowState.currentTransfer.quote.destinationCurrencyISO3Code.name
                            )
                    }
                } else {
                    availableCorridors
                }

            // A fresh amount: 10.00 when the new account's balance is under 100.00, else 100.00;
            // 99.99 gives "10.00" and 100.00 gives "100.00". The first selection uses this amount,
            // and later selections reuse the current amount when it is non-empty.
            val restoreAmount =
                if (sourceAccount.balance < BigDecimal("100.00")) {
                    "10.00"
                } else {
                    "100.00"
                }

            // Takes the amount on the selected quote's side, falling back to the typed amount.
            // With no selected quote, the receive side is used.
            val currentQuoteByAmount: String =
                if (getState().value.selectedQuote?.quoteBy == QuoteBy.SEND_AMOUNT) {
                    getState().value.selectedQuote?.quote?.formattedSendAmount.or(
                        getState().value.typedSendAmount,
                    )
                } else {
                    getState().value.selectedQuote?.quote?.formattedReceiveAmount.or(
                        getState().value.typedReceiveAmount,
                    )
                }

            // The account is stored before the request so that the balance check in
            // finishLoadQuote reads it. The request country comes from the recipient account, else
            // the selected country. The wallet provider comes from the recipient account's
            // MOBILE_WALLET_PROVIDER field.
            _state.update {
                it.copy(selectedSourceAccount = sourceAccount)
            }

            // send previously typed amount if applicable
            loadQuoteFor(
                by = _state.value.quoteBy,
                amount = if (!isUserLogin && currentQuoteByAmount.isNotEmpty()) currentQuoteByAmount else restoreAmount,
                method = _state.value.selectedRecipientAccount?.transferMethod?.name,
                currency =
                    getDefaultCurrencyForCountry(
                        _state.value.selectedRecipientAccount?.dstCountryIso3Code?.name.or(_state.value.selectedCountry?.iso3Code.orEmpty()),
                        corridors,
                    ).iso3Code,
                availableCorridors = corridors,
                selectedMobileWalletProviderId =
                    transferFlowState
                        ?.selectedRecipientAccountBo
                        ?.fields
                        ?.lookUpField("MOBILE_WALLET_PROVIDER")
                        ?.value
                        ?.toString(),
                updateCurrencySelection = null,
                openMethodSelection = false,
                forceSameRequest = true,
            )
        }

        // Ignored when the code matches the current dstCurrency. Otherwise quotes are emptied, the
        // currency is marked selected in the country's list and dstCurrency is replaced.
        // selectedQuote stays as it is, and no new quote is requested.
        fun updateDstCurrency(dstCurrency: CurrencySelectableUiModel) {
            if (dstCurrency.currency.iso3Code != getState().value.dstCurrency?.iso3Code) {
                _state.update {
                    it.copy(
                        quotes = emptyList(),
                        selectedCountry =
                            it.selectedCountry?.let { sc ->
                                sc.copy(
                                    currencies =
                                        sc.currencies.map { cur ->
                                            cur.copy(isSelected = cur.currency.iso3Code == dstCurrency.currency.iso3Code)
                                        },
                                )
                            },
                        dstCurrency = dstCurrency.currency,
                    )
                }
            }
        }

        // Strings are fetched for the chosen quote's history id. The shown dstCurrency prefers the
        // currency marked selected in the country over the quote's receive currency. Typed amounts
        // and quote order are left unchanged.
        fun selectQuote(quote: QuoteByMethodBo) {
            fetchQuoteStrings(quoteHistoryId = quote.quote?.quoteHistoryId)

            _state.update {
                it.copy(
                    selectedQuote = quote,
                    srcCurrency = quote.quote?.sendAmount?.currency,
                    dstCurrency =
                        it.selectedCountry?.currencies?.firstOrNull { cur -> cur.isSelected }?.currency
                            ?: quote.quote?.receiveAmount?.currency,
                )
            }
        }

        // App State is keeping the last quote, if there is anything comming from app state
        // we search for the same quote inside our generated quote list and updating it in case has changed
        fun updateQuoteFromAppState(quote: QuoteByMethodBo?) {
            // Quotes that are null or carry no quote data are ignored.
            if (quote == null || quote.quote == null) return

            fetchQuoteStrings(quoteHistoryId = quote.quote?.quoteHistoryId)
            // Unlike selectQuote, this sets the typed amounts directly from the quote, or to empty
            // strings when they are missing.
            _state.update {
                it.copy(
                    selectedQuote = quote,
                    srcCurrency = quote.quote?.sendAmount?.currency,
                    dstCurrency =
                        it.selectedCountry?.currencies?.firstOrNull { cur -> cur.isSelected }?.currency
                            ?: quote.quote?.receiveAmount?.currency,
                    typedSendAmount = quote.quote?.formattedSendAmount.orEmpty(),
                    typedReceiveAmount = quote.quote?.formattedReceiveAmount.orEmpty(),
                    quotes =
                        it.quotes
                            .map { mq ->
                                if (mq.method == quote.method && mq.quote?.rsp == quote.quote?.rsp) {
                                    // An entry is replaced only when both method and rsp match.
                                    // With no match the list stays as it was, while the quote
                                    // still becomes selectedQuote.
                                    quote
                                } else {
                                    mq
                                }
                            }.ifEmpty {
                                // An empty list receives this quote as its only entry.
                                listOf(quote)
                            },
                )
            }
        }

        // On success, policies are marked accepted, and isInitializing and the countries dropdown
        // flag are turned on. On failure, the mapped error is shown and policiesAccepted stays
        // false.
        fun acceptAllPolicies() {
            viewModelScope.launch {
                // trigger the use case
                acceptAllPoliciesUseCase()
                    .onSuccess {
                        logSuccess(Event.ACCEPT_TERM)
                        _state.update { state ->
                            state.copy(
                                error = null,
                                policiesAccepted = true,
                                isInitializing = true,
                                openInitialCountriesDropdown = true,
                            )
                        }
                    }.onFailure { throwable ->
                        logFailure(Event.ACCEPT_TERM, throwable)
                        _state.update { state ->
                            state.copy(error = mapError(throwable), policiesAccepted = false)
                        }
                    }
            }
        }

        // Copies the screen's debounce status into isDebouncing.
        fun onDebounceChange(isDebouncing: Boolean) {
            _state.update {
                it.copy(isDebouncing = isDebouncing)
            }
        }

        // Clears openMethodSelection; fetchFlowFields also clears it on both success and failure.
        fun onMethodSelectionAutomaticallyOpened() {
            _state.update {
                it.copy(openMethodSelection = false)
            }
        }

        // initialize also calls this, through onInitialCountriesDropdown, to apply the caller's
        // openInitialCountriesDropdown.
        fun onCountriesDropdownStateChange(opened: Boolean) {
            _state.update {
                it.copy(openInitialCountriesDropdown = opened)
            }
        }

        // Ends the initializing phase that acceptAllPolicies starts. initialize also ends it when
        // a currency or method selection is requested.
        fun onCountriesDropdownInitialOpen() {
            _state.update {
                it.copy(isInitializing = false)
            }
        }

        // Orders quotes and maps each error reason through mapError. The mostUsedMethods key is
        // the destination country code of the first quote that carries data. Without an entry,
        // quotes are sorted by method name and error quotes keep their sorted position. With an
        // entry, error-free quotes of the preferred method come first, then other error-free
        // quotes in input order, then error quotes.
        internal fun sortQuotes(quotes: List<QuoteByMethodBo>): List<QuoteByMethodBo> {
            val destinationCurrency =
                quotes
                    .firstOrNull {
                        it.quote != null
                    }?.quote
                    ?.destinationCountryISO3Code
                    ?.name
            val mostUsedData = mostUsedMethods[destinationCurrency]
            when (mostUsedData) {
                null -> {
                    // If there's no special ordering, return alphabetically ordered payload
                    val alphabeticallyOrdered =
                        quotes.sortedBy { it.method.name }.map {
                            when {
                                it.error != null ->
                                    it.copy(
                                        error =
                                            mapError(
                                                it.error.reason.orGenericThrowable(),
                                            ),
                                    )

                                else -> it
                            }
                        }
                    // sortedBy is stable, so quotes with the same method name keep their input
                    // order.
                    return alphabeticallyOrdered
                }
                else -> {
                    // Get the most preferred method
                    val mostUsedMethod = mostUsedData["mostUsedMethod"]

                    // Split the payload into quotes with and without errors
                    val payloadWithout = quotes.toMutableList()
                    // Example: input [A with error, B, C] with most used C gives [C, B, A].
                    val errors = payloadWithout.filter { it.error != null }.toMutableList()
                    // removeAll compares by equality, so every entry equal to an error quote
                    // leaves the working list.
                    payloadWithout.removeAll(errors)

                    // Find the most preferred method
                    val mostPreferred =
                        payloadWithout
                            .filter {
                                // Compares the method name with the entry's string. If nothing
                                // matches or the entry has no mostUsedMethod, this group is empty
                                // and the result is simply error-free quotes followed by error
                                // quotes.
                                it.method.name == mostUsedMethod
                            }.toMutableList()
                    payloadWithout.removeAll(mostPreferred)

                    // Combine less preferred method with preferred
                    mostPreferred.addAll(payloadWithout)

                    // Put last the quotes with errors
                    mostPreferred.addAll(errors.map { it.copy(error = mapError(it.error?.reason.orGenericThrowable())) })

                    // Every input quote ends up in exactly one group, so the result has the same
                    // size as the input.
                    return mostPreferred
                }
            }
        }
    }
