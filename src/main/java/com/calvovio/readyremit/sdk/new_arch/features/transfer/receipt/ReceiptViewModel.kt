/*
 * Drives the transfer receipt screen. initialize stores the transfer id, marks the screen as
 * loading and launches a fetch whose data or mapped error is written into a ReceiptViewState held
 * by StateManager. Analytics logging and error mapping are forwarded to an RRViewModelDelegate,
 * while dynamic-string fetching, caching, retry and state are forwarded to a
 * DynamicStringViewModelDelegate. The UI observes state and dynamicStringState, and state carries
 * no transfer id or receipt data until initialize has been called.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchReceiptDataUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the transfer receipt screen.
 *
 * Manages fetching receipt data and provides the view state to the UI.
 */

internal class ReceiptViewModel @Inject constructor(
    private val fetchReceiptDataUseCase: FetchReceiptDataUseCase,
    logUC: LogEventUseCase,
    errorMapper: ReadyRemitErrorMapper,
    iAnalyticsProvider: IAnalyticsProvider,
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
) : ViewModel(), IRRViewModel, IDynamicStringViewModel {

    /**
     * Shared helper behind the logFailure, logSuccess and mapError overrides, which pass their
     * arguments straight through to it.
     */
    private val rrViewModelDelegate =
        RRViewModelDelegate(
            logEventUC = logUC,
            errorMapper = errorMapper,
            iAnalyticsProvider = iAnalyticsProvider
        )
    private val dynamicStringDelegate =
        DynamicStringViewModelDelegate(
            iDynamicStringProvider = dynamicStringProvider,
            errorMapper = dynamicStringErrorMapper
        )

    /**
     * The initial ReceiptViewState already has isLoading set to true with no data or error, so the
     * screen starts out loading even before initialize runs.
     */
    private val _state = StateManager(ReceiptViewState(), this)
    val state = _state.state

    /**
     * Each call sets isLoading back to true and stores the id before it launches a fetch, while
     * data and error keep their old values until that fetch ends. Repeated calls start separate
     * coroutines, and whichever one finishes last decides the final state.
     */
    fun initialize(transferId: String) {
        _state.updateState {
            copy(
                isLoading = true,
                transferId = transferId
            )
        }
        fetchReceipt(transferId)
    }

    private fun fetchReceipt(id: String) {
        viewModelScope.launch {
            // On success the RECEIPT event is logged, the bytes are stored and any earlier error
            // is cleared. On failure the throwable is mapped once, so the same RrError is both
            // logged and stored, and data keeps its previous value. Both branches clear isLoading,
            // and the coroutine is cancelled when viewModelScope ends.
            fetchReceiptDataUseCase(id).fold(
                onSuccess = { data ->
                    logSuccess(Event.RECEIPT)
                    _state.updateState { copy(isLoading = false, error = null, data = data) }
                },
                onFailure = { throwable ->
                    val error = mapError(throwable)
                    logFailure(Event.RECEIPT, throwable, error)
                    _state.updateState { copy(isLoading = false, error = error) }
                }
            )
        }
    }

    override fun clearContextualStringsCache() {
        dynamicStringDelegate.clearContextualStringsCache()
    }

    override suspend fun fetchAndGetDynamicString(
        reference: DynamicStringReference,
        quoteHistoryId: String?,
        recipientId: String?,
    ): DynamicStringBo {
        // When the delegate returns null, this falls back to a DynamicStringBo built from the
        // requested reference, so callers always receive a non-null value.
        return dynamicStringDelegate.fetchAndGetDynamicString(
            reference, quoteHistoryId, recipientId
        ) ?: DynamicStringBo("", reference, "")
    }

    override suspend fun fetchDynamicString(
        reference: List<DynamicStringReference>,
        quoteHistoryId: String?,
        recipientId: String?
    ) {
        dynamicStringDelegate.fetchDynamicString(
            reference,
            quoteHistoryId,
            recipientId
        )
    }

    /**
     * This reads the delegate's flow on every access, so observers collect the delegate's state
     * directly.
     */
    override val dynamicStringState :StateFlow<DynamicStringViewModelState>
        get() = dynamicStringDelegate.dynamicStringState



    override suspend fun logFailure(
        event: Event,
        error: Throwable?,
        mappedError: RrError?
    ) {
        rrViewModelDelegate.logFailure(event, error, mappedError)
    }

    override suspend fun logSuccess(event: Event, eventDescription: String) {
        rrViewModelDelegate.logSuccess(event, eventDescription)
    }

    override fun mapError(throwable: Throwable): RrError {
        return rrViewModelDelegate.mapError(throwable)
    }

    /**
     * Only the dynamic-string delegate is retried. The receipt is not fetched again here; that
     * needs another call to initialize.
     */
    override suspend fun retry() {
        dynamicStringDelegate.retry()
    }


}
