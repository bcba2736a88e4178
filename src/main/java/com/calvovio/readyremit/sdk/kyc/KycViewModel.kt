/*
 * Drives the KYC screen. loadKycFlowData asks the repository for flow info, logs success or
 * failure through the delegated analytics helpers, and turns the result into a new KycUiState. The
 * camera-permission handlers change only the permission status. cleanError and onFlowFinished
 * reset other parts of the state. Every change goes through one MutableStateFlow, which the UI
 * reads as uiState.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class KycViewModel @Inject constructor(
    private val kycRepository: KycRepository,
    errorMapper: ReadyRemitErrorMapper,
    logEventUC: LogEventUseCase,
    analyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, analyticsProvider) {

    private val _uiState = MutableStateFlow(KycUiState())
    val uiState: StateFlow<KycUiState> = _uiState

    fun loadKycFlowData(senderId: String) {
        viewModelScope.launch {
            // Loading is never set to true here. It reads true during the fetch only on a fresh
            // state or after onFlowFinished.
            val result = kycRepository.getKycWebFlowLink(senderId)

            result.onSuccess { result ->
                logSuccess(Event.KYC)
                // A success clears any earlier error, so the UI never holds both info and an
                // error.
                _uiState.update {
                    it.copy(
                        loading = false,
                        kycFlowInfo = result,
                        error = null,
                    )
                }
            }
                .onFailure { error ->
                    logFailure(Event.KYC, error)
                    // A failure drops any earlier flow info and stores the mapped error for
                    // display.
                    _uiState.update {
                        it.copy(
                            loading = false,
                            kycFlowInfo = null,
                            error = mapError(error),
                        )
                    }
                }
        }
    }

    fun onCameraPermissionAccepted() {
        _uiState.update {
            it.copy(cameraPermissionStates = CameraPermissionStatus.GRANTED)
        }
    }

    fun onCameraPermissionDenied() {
        _uiState.update {
            it.copy(cameraPermissionStates = CameraPermissionStatus.DENIED)
        }
    }

    /**
     * Sets the status back to IDLE, the same value a new state starts with.
     */
    fun onCameraNativePermissionRequested() {
        _uiState.update {
            it.copy(cameraPermissionStates = CameraPermissionStatus.IDLE)
        }
    }

    fun onCameraShowRationale() {
        _uiState.update {
            it.copy(cameraPermissionStates = CameraPermissionStatus.SHOW_RATIONALE)
        }
    }

    /**
     * Clears only the error and leaves loading and flow info unchanged.
     */
    fun cleanError() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(error = null)
            }
        }
    }

    /**
     * Restores loading with no info and no error but keeps the camera permission status, so the
     * next loadKycFlowData starts in the loading state.
     */
    fun onFlowFinished() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    loading = true,
                    kycFlowInfo = null,
                    error = null,
                )
            }
        }
    }
}
