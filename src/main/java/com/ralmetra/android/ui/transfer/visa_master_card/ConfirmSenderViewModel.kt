/*
 * Runs one remote authorization request for a card transfer and publishes its outcome as UI state.
 * startReadyRemitAuthProcess first sets Loading, sends a fixed request, and turns each response
 * from the API flow into SuccessState or Error. The screen observes uiContent, and reset returns
 * the state to null.
 */
package com.ralmetra.android.ui.transfer.visa_master_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.ReadyRemitAuthRequest
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ConfirmSenderViewModel(
    private val apiManager: ApiManager
) : ViewModel() {

    sealed class UiContent {
        data class SuccessState(
            val content: ReadyRemitContent,
            val needsSenderDetailConfirmation: Boolean = false
        ) : UiContent()

        data class Error(
            val errorText: String? = null
        ) : UiContent()

        data object Loading : UiContent()
    }

    /**
     * Null means there is no request or result yet, both before the first call and after reset.
     */
    internal val _uiContent: MutableStateFlow<UiContent?> = MutableStateFlow(null)
    val uiContent: StateFlow<UiContent?> = _uiContent.asStateFlow()

    fun reset() {
        // runBlocking makes the caller's thread wait until the emit finishes. Emitting into a
        // MutableStateFlow does not suspend, so the wait is short.
        runBlocking { _uiContent.emit(null) }
    }

    fun startReadyRemitAuthProcess() {
        viewModelScope.launch {
                _uiContent.emit(UiContent.Loading)
                val request = ReadyRemitAuthRequest("BANK_ACCOUNT", "MASTERCARD")
                // collectLatest handles each response the flow emits. If a newer response arrives,
                // handling of the older one is cancelled.
                apiManager.startReadyRemitAuthProcess(request).collectLatest { response ->
                    if (response.isSuccessful) {
                        val resultWrapper = response.body()
                        // A successful response with a null body emits nothing, so the state stays
                        // at Loading.
                        if (resultWrapper != null) {
                            val result = resultWrapper.result
                            if (result != null) {
                                // The confirmation flag is true only when
                                // needsToConfirmSenderDetails is exactly true. Both false and null
                                // give false.
                                _uiContent.emit(
                                    UiContent.SuccessState(
                                        result,
                                        result.needsToConfirmSenderDetails == true
                                    )
                                )
                            } else {
                                _uiContent.emit(UiContent.Error("Empty result in ReadyRemitAuthResponse"))
                            }
                        }
                    } else {
                        // A code that falls in neither range emits nothing and leaves the state at
                        // Loading.
                        if (response.code() in CLIENT_SIDE_ERROR_CODE_RANGE) {
                            // If the error body has no parsable errors, the generic message is
                            // emitted, as for server errors.
                            getBadRequest(response.errorBody())?.errors?.let {
                                val errorMessage = parseErrorString(it)
                                _uiContent.emit(UiContent.Error(errorMessage))
                            } ?: _uiContent.emit(UiContent.Error("Failed to create sender"))
                        } else if (response.code() in SERVER_SIDE_ERROR_CODE_RANGE) {
                            // Falls back to a generic message when the server gives no usable error text
                            val errorMessage = getBadRequest(response.errorBody())?.errors
                                ?.let { parseErrorString(it) }
                                ?.takeIf { it.isNotEmpty() }
                                ?: "Failed to create sender"
                            // Unlike the client branch, an empty parsed message also falls back to
                            // the generic text here.
                            _uiContent.emit(UiContent.Error(errorMessage))
                        }
                    }
                }
            }
    }
}
