/*
 * Turns card activation API responses into one nullable UI state stream for the card activation
 * screen. Each activation call launches in the view model scope, publishes Loading, then collects
 * the API flow and publishes a success or error state for each response it receives. The physical
 * and in-app paths share the same state flow, so whichever call emits last sets what the screen
 * shows. Error text comes from the parsed error payload and falls back to a fixed message when
 * parsing yields nothing.
 */
package com.ralmetra.android.ui.settings.newcard.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.ActivateInAppCardRequest
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyCardActivationViewModel(
    private val apiManager: ApiManager
) : ViewModel() {
    /**
     * Null before any request has run, and again after a dismissal when the current state is not
     * an error.
     */
    private val _uiDetail = MutableStateFlow<UiState?>(null)
    val uiDetail: StateFlow<UiState?> = _uiDetail.asStateFlow()

    fun activatePhysicalCard(requestBody: ActivateOrEnrollRequest) {
        viewModelScope.launch {
            _uiDetail.emit(UiState.Loading)
            // With collectLatest, if the flow emits a new response while handling of the previous
            // one is suspended in emit, that earlier handling is cancelled.
            apiManager
                .activateCardFlow(requestBody).collectLatest { requestResponse ->
                    if (requestResponse.isSuccessful) {
                        _uiDetail.emit(UiState.SuccessState(true))
                    } else {
                        // Stays empty when the status code falls in neither range, which sends
                        // that response to the fallback message below.
                        var errorString = ""
                        when (requestResponse.code()) {
                            in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                // Null at any step (no bad-request payload, or no errors in it)
                                // collapses to an empty string rather than failing.
                                errorString =
                                    getBadRequest(requestResponse.errorBody())?.errors?.let { parseErrorString(errorsString = it) } ?: ""
                            }
                            in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                errorString =
                                    getBadRequest(requestResponse.errorBody())?.errors?.let { parseErrorString(errorsString = it) } ?: ""
                            }
                        }
                        // For example, an error body whose errors parse to an empty string ends up
                        // as ErrorState("Something went wrong.").
                        val tempError = errorString.ifEmpty {
                            "Something went wrong."
                        }
                        _uiDetail.emit(UiState.ErrorState(tempError))
                    }
                }
        }
    }

    fun activateInAppCard(requestBody: ActivateInAppCardRequest) {
        viewModelScope.launch {
            _uiDetail.emit(
                UiState.Loading
            )
            apiManager
                .activateInAppCardFlow(requestBody).collectLatest { requestResponse ->
                    if (requestResponse.isSuccessful) {
                        // An HTTP success is not enough here: the body's own successful flag
                        // decides between the success and error states.
                        requestResponse.body()?.let {
                            if (it.successful) {
                                _uiDetail.emit(
                                    UiState.SuccessState(true)
                                )
                            } else {
                                // Errors already come in the success body, so they are parsed
                                // directly without going through getBadRequest.
                                val parsedErrorString = parseErrorString(it.errors)
                                val tempError = parsedErrorString.ifEmpty {
                                    "Something went wrong."
                                }
                                _uiDetail.emit(
                                    UiState.ErrorState(tempError)
                                )
                            }
                        }
                    } else {
                        var errorString = ""
                        when (requestResponse.code()) {
                            in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                errorString =
                                    getBadRequest(requestResponse.errorBody())?.errors?.let { parseErrorString(errorsString = it) } ?: ""
                            }
                            in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                errorString =
                                    getBadRequest(requestResponse.errorBody())?.errors?.let { parseErrorString(errorsString = it) } ?: ""
                            }
                        }
                        val tempError = errorString.ifEmpty {
                            "Something went wrong."
                        }
                        _uiDetail.emit(UiState.ErrorState(tempError))
                    }
                }
        }
    }

    /**
     * Clears the error string from the error state. If the current state is the
     * error state, then [_uiDetail] is set to a new error state with the same
     * parameters as the prior state, but with a null error string.
     *
     * If the current state is any other state, then [_uiDetail] is set to null.
     */
    fun dismissErrorMessage() {
        viewModelScope.launch {
            // update re-reads and retries if another coroutine changes the state between the read
            // and the write, so a concurrent emission from an activation collector is not
            // overwritten by a stale copy.
            _uiDetail.update { currentState ->
                (currentState as? UiState.ErrorState)?.copy(errorString = null)
            }
        }
    }

    /**
     * The screen reads exactly one of these at a time, or null.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class SuccessState(
            val requestSuccessful: Boolean
        ) : UiState()
        /**
         * A null errorString marks an error the user has dismissed, while the state still reports
         * an error.
         */
        data class ErrorState(
            val errorString: String? = null,
        ) : UiState()
    }
}
