/*
 * Keeps the changed-quote screen's state and loads its dynamic strings. Kotlin interface
 * delegation supplies the shared behaviour: RRViewModelDelegate handles event logging, error
 * mapping and analytics, and DynamicStringViewModelDelegate handles dynamic string fetching. The
 * UI observes state. That state holds no quote until initialize receives one.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChangedQuoteViewModel @Inject constructor(
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(
        dynamicStringProvider,
        dynamicStringErrorMapper
    ) {

    /**
     * Only this view model writes to the mutable flow. state exposes it read-only to observers.
     */
    private val _uiState = MutableStateFlow(ChangedQuoteViewState())
    val state = _uiState.asStateFlow()

    /**
     * Stores the quote before fetching, so observers see it even if the string request fails or
     * stays pending.
     */
    fun initialize(
        quote: QuoteByMethodBo
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(quote = quote) }
            // Requests only the single-quote start-transfer string and ties it to the inner
            // quote's history id. That id is null when the wrapper has no inner quote.
            fetchDynamicString(
                listOf(DynamicStringReference.START_TRANSFER_SINGLE_QUOTE),
                quoteHistoryId = quote.quote?.quoteHistoryId
            )
        }
    }
}
