/*
 * Loads the destination country's subdivisions for a quote and re-quotes a transfer once a
 * subdivision is picked. It does this through one screen state and one event stream. initialize
 * fetches subdivisions for the quote's country, currencies and method, restores an earlier pick
 * when asked, and fills the state with options or a mapped error. fetchNewQuote requests a quote
 * with the chosen subdivision code, then emits whether the first returned quote differs from the
 * current one in receive amount, send amount or total cost. Both calls set isLoading while the
 * request runs and log success or failure through the delegated analytics and error mapping.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.toOption
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * logSuccess, logFailure and mapError come from RRViewModelDelegate, which is built from the
 * injected logging use case, error mapper and analytics provider.
 */
internal class MoneyGramLocationViewModel @Inject constructor(
    private val fetchCountrySubdivisionsUseCase: FetchCountrySubdivisionsUseCase,
    private val fetchQuoteUseCase: FetchQuoteUseCase,
    errorMapper: ReadyRemitErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel by RRViewModelDelegate(
    logEventUC,
    errorMapper,
    iAnalyticsProvider
) {

    // --- Estados Privados y Públicos ---
    private val _uiState = MutableStateFlow(MoneyGramLocationViewState())
    /**
     * Read-only view of the screen state. Every change goes through _uiState.update, so concurrent
     * coroutines do not overwrite each other's fields.
     */
    val state: StateFlow<MoneyGramLocationViewState> = _uiState.asStateFlow()

    /**
     * One-off result of a re-quote. The first value says whether the quote changed, and the second
     * is the new quote, or null if none came back. The flow has no replay, so an emission made
     * while nothing collects is dropped.
     */
    private val _quoteHasChanged = MutableSharedFlow<Pair<Boolean, QuoteByMethodBo?>>()
    val quoteHasChanged: SharedFlow<Pair<Boolean, QuoteByMethodBo?>> =
        _quoteHasChanged.asSharedFlow()
    // --- Inicialización ---
    fun initialize(quote: QuoteBo, hasUserSelectedSubdivision: Boolean) {
        // Loading is shown and any old error is cleared before the coroutine starts, so the view
        // switches at once.
        _uiState.update { it.copy(isLoading = true, error = null) }

        viewModelScope.launch {
             // The enum names on the quote are sent as the ISO codes and the transfer method.
             val result = fetchCountrySubdivisionsUseCase(
                 dstCountryIso3Code = quote.destinationCountryISO3Code.name,
                 dstCurrencyIso3Code =  quote.destinationCurrencyISO3Code.name,
                 srcCurrencyIso3Code =  quote.sourceCurrencyIso3Code.name,
                 transferMethod =  quote.transferMethod.name
             )

            if (result.isSuccess) {
                val boList = result.getOrThrow()

                logSuccess(event = Event.COUNTRY_SUBDIVISIONS)

                // Si ya había seleccionado una previamente, la buscamos en la nueva lista
                if (hasUserSelectedSubdivision){
                    // The earlier pick is restored only when the user had chosen before and the
                    // quote carries a code. If that code is not in the new list, the selection
                    // becomes null.
                    quote.destinationCountrySubdivisionCode?.let {
                        val destinationCountrySubdivisionCode = it
                        // The match is wrapped as an OptionWithIcon with an empty click action.
                        // This update lands before the loading update below, so a collector may
                        // briefly see the selection while loading is still true.
                        _uiState.update { dataState ->
                            dataState.copy(
                                selectedSubdivision = boList.firstOrNull { bo ->
                                    bo.code == destinationCountrySubdivisionCode
                                }?.toOption()?.let { option -> OptionWithIcon(option.id, option.name) {} }
                            )
                        }
                    }
                }

                // The options replace the whole list, and an empty result gives an empty list with
                // no error.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = null,
                        subdivisions = boList.map { bo -> bo.toOption() }
                    )
                }
            } else {
                // The error is mapped once, and the same mapped value goes to both the failure log
                // and the state.
                result.exceptionOrNull()?.let { error ->
                    val rrError = mapError(error)
                    logFailure(event = Event.COUNTRY_SUBDIVISIONS, error = error, mappedError = rrError)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = rrError
                        )
                    }
                }
            }
        }
    }

    // --- Interacciones ---

    /**
     * Al seleccionar, solo actualizamos el estado.
     */
    fun updateSelectedSubdivision(subdivision: DefaultOption?) {
        _uiState.update { it.copy(selectedSubdivision = subdivision) }
    }

    /**
     * A null dstCurrency or rsp is sent as an empty string, while subdivisionCode must always be
     * given.
     */
    fun fetchNewQuote(
        currentQuote: QuoteByMethodBo?,
        quoteBy: QuoteBy,
        amount: String,
        dstCountry: String,
        dstCurrency: String?,
        method: String,
        recipientAccountId: String?,
        availableCorridors: List<CorridorBo>?,
        rsp: String?,
        subdivisionCode: String
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            val result = fetchQuoteUseCase(
                by = quoteBy,
                amount = amount,
                dstCountry = dstCountry,
                dstCurrency = dstCurrency.orEmpty(),
                method = method,
                recipientAccountId = recipientAccountId,
                availableCorridors = availableCorridors,
                rsp = rsp.orEmpty(),
                dstCountrySubdivisionCode = subdivisionCode
            )

            if (result.isSuccess) {
                logSuccess(event = Event.QUOTES)
                val quoteResult = result.getOrThrow()

                // Only the first quote in the result is compared and emitted. An empty result
                // counts as a null quote.
                val hasQuoteChanged = compareQuotes(oldQuote = currentQuote, newQuote = quoteResult.firstOrNull())

                _uiState.update { it.copy(isLoading = false, error = null) }
                // Loading is cleared before the event is sent, so the view is idle when it reacts
                // to the change.
                _quoteHasChanged.emit(
                    value = hasQuoteChanged to quoteResult.firstOrNull()
                )
            } else {
                result.exceptionOrNull()?.let { error ->
                    val rrError = mapError(error)
                    logFailure(event = Event.QUOTES, error = error, mappedError = rrError)
                    _uiState.update { it.copy(isLoading = false, error = rrError) }
                }
            }
        }
    }

    /**
     * A null quote or a null amount counts as zero, so null versus zero is no change. For example,
     * receive 100 vs 100, total cost 5 vs 5 and send 50 vs 55 gives true.
     */
    private fun compareQuotes(oldQuote: QuoteByMethodBo?, newQuote: QuoteByMethodBo?) : Boolean {
        val oldReceiveValue = oldQuote?.quote?.receiveAmount?.value ?: 0
        val newReceiveValue = newQuote?.quote?.receiveAmount?.value ?: 0
        val receiveDelta = (newReceiveValue - oldReceiveValue) != 0

        val oldSendValue = oldQuote?.quote?.sendAmount?.value ?: 0
        val newSendValue = newQuote?.quote?.sendAmount?.value ?: 0
        val sendDelta = (newSendValue - oldSendValue) != 0

        val oldTotalCostValue = oldQuote?.quote?.totalCost?.value ?: 0
        val newTotalCostValue = newQuote?.quote?.totalCost?.value ?: 0
        val totalCostDelta = (newTotalCostValue - oldTotalCostValue) != 0

        return receiveDelta || sendDelta || totalCostDelta
    }
}
