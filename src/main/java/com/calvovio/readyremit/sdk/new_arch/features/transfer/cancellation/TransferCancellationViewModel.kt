/*
 * Drives a transfer cancellation screen. initialize stores the transfer and loads cancellation
 * reasons for it, onSelectReason records the user's pick, and cancelTransfer submits the
 * cancellation with that reason's id. All screen data lives in one state flow, while one-shot
 * outcomes (success or failure) go out on two shared flows. Call initialize before cancelTransfer,
 * because both requests read the transfer id back from state and send an empty string when no
 * transfer is set. Logging and error mapping are forwarded to a delegate.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CancelTransferUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCancellationReasonsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class TransferCancellationViewModel @Inject constructor(
    private val cancelTransferUC: CancelTransferUseCase,
    private val fetchCancellationReasonsUC: FetchCancellationReasonsUseCase,
    private val logEventUC: LogEventUseCase,
    private val analyticsProvider: IAnalyticsProvider,
    errorMapper: ReadyRemitErrorMapper,
) : ViewModel(), IRRViewModel {

    /**
     * Built from the injected analytics, logging and error-mapping pieces; the three override
     * methods at the end only forward to it.
     */
    private val delegate =
        RRViewModelDelegate(
            logEventUC = logEventUC,
            errorMapper = errorMapper,
            iAnalyticsProvider = analyticsProvider
        )

    private val _state = MutableStateFlow(TransferCancellationViewState())
    val state: StateFlow<TransferCancellationViewState> = _state.asStateFlow()

    /** Emits `true` on successful cancellation. */
    private val _transferCancelled = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val transferCancelled: SharedFlow<Boolean> = _transferCancelled.asSharedFlow()

    /** Emits an error when cancellation fails. */
    private val _cancellationFailed = MutableSharedFlow<RrError>(extraBufferCapacity = 1)
    val cancellationFailed: SharedFlow<RrError> = _cancellationFailed.asSharedFlow()

    fun initialize(
        transfer: TransferDetailsBo,
    ) {
        _state.update {
            it.copy(
                isLoading = true,
                transfer = transfer
            )
        }
        fetchReasons()
    }

    private fun fetchReasons() {
        viewModelScope.launch {
            // The id comes from state, so this works only because initialize's update runs before
            // fetchReasons is called.
            fetchCancellationReasonsUC(state.value.transfer?.transferId.orEmpty())
                .onSuccess { reasons ->
                    _state.update {
                        it.copy(isLoading = false, reasons = reasons)
                    }
                }
                .onFailure { throwable ->
                    if (state.value.transfer?.quote?.isMoneyGramTransfer() == true) {
                        _state.update {
                            it.copy(isLoading = false, reasons = emptyList())
                        }
                        _cancellationFailed.emit(createUnableToCancelError())
                    } else {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                error = mapError(throwable),
                                reasons = emptyList()
                            )
                        }
                    }
                }
        }
    }

    fun onSelectReason(reason: CancellationReason) {
        _state.update { it.copy(selectedReason = reason) }
    }

    /**
     * Built only from fixed string resources, so the underlying throwable is never shown to the
     * user on either failure path that emits it.
     */
    private fun createUnableToCancelError() = RrError(
        uiTitle = UiString(R.string.rrm_unable_to_cancel_header),
        uiMessage = UiString(R.string.rrm_unable_to_cancel_description)
    )

    fun cancelTransfer(senderId: String) {
        viewModelScope.launch {
            // Set before the request starts, so the screen can show progress for the whole call.
            _state.update { it.copy(isCancelling = true) }
            // With no reason selected, the request is sent with an empty reason id rather than
            // being blocked here.
            val selectedReason = state.value.selectedReason?.id.orEmpty()
            val transferId = state.value.transfer?.transferId.orEmpty()
            cancelTransferUC(
                transferId = transferId,
                senderId = senderId,
                reason = selectedReason,
            ).onSuccess { updatedTransfer ->
                _state.update {
                    // Swaps in the transfer returned by the use case, so state holds the
                    // post-cancellation details before the success event fires.
                    it.copy(
                        transfer = updatedTransfer,
                        isCancelling = false
                    )
                }
                _transferCancelled.emit(true)
            }.onFailure {
                // A failed cancel leaves state.error untouched and reports only through the shared
                // flow, unlike a failed reasons fetch for other transfers.
                _state.update { it.copy(isCancelling = false) }
                _cancellationFailed.emit(createUnableToCancelError())
            }
        }
    }

    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) =
        delegate.logFailure(
            event,
            error,
            mappedError
        )

    override suspend fun logSuccess(event: Event, eventDescription: String) =
        delegate.logSuccess(event, eventDescription)

    override fun mapError(throwable: Throwable): RrError = delegate.mapError(throwable)
}
