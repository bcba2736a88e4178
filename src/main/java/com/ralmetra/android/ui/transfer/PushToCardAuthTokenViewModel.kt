/*
 * Drives the push-to-card authorization screen. It requests an auth token through ApiManager and
 * exposes the outcome as read-only state flows, and it also runs a separate timed buffer.
 * getAuthToken sets uiContent to Loading, then writes the token, the sender-confirmation flag, and
 * either a SuccessState or an Error. startRRBuffer publishes buffer data, switches it on after a
 * few seconds and then calls reset, which clears the buffer, token, flag and UI content together.
 * All writes happen in viewModelScope coroutines, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.ralmetra.android.ui.transfer

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.RRBufferData
import com.ralmetra.android.models.RRVirtualSenderAlias
import com.ralmetra.android.models.ReadyRemitAuthRequest
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PushToCardAuthTokenViewModel(
    private val apiManager: ApiManager,
) : ViewModel() {
    private val _authToken = MutableStateFlow<String?>(null)
    val authToken = _authToken.asStateFlow()

    /**
     * Starts as false, but reset sets it to null, so observers must treat null as a third, cleared
     * state that is distinct from false.
     */
    private val _needsToSubmitSender = MutableStateFlow<Boolean?>(false)
    val needsToSubmitSender = _needsToSubmitSender.asStateFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    private val _bufferData = MutableStateFlow<RRBufferData?>(null)
    val bufferData = _bufferData.asStateFlow()

    /**
     * Null means nothing has been requested yet or reset has cleared it; getAuthToken moves it
     * through Loading to one outcome.
     */
    private val _uiContent = MutableStateFlow<UiContent?>(null)
    val uiContent = _uiContent.asStateFlow()

    fun startRRBuffer(alias: RRVirtualSenderAlias?) {
        viewModelScope.launch {
            _bufferData.emit(
                RRBufferData(
                    false,
                    alias
                )
            )

            // Ticks once per second: enables the buffer at 4 and resets everything after 6.
            (0..6).asSequence().asFlow()
                .onEach { delay(1000) }
                .collect { it ->
                    if (it == 4) {
                        // The delay runs before each value, so value 4 arrives about five seconds
                        // after start. If reset has already cleared the buffer, a default
                        // RRBufferData is used and the original alias fills in for the missing
                        // alias.
                        _bufferData.emit(
                            (_bufferData.value ?: RRBufferData()).copy(
                                aliasData = _bufferData.value?.aliasData ?: alias,
                                delayer = true
                            )
                        )
                    } else if (it > 5) {
                        // Only value 6 passes this test, about seven seconds in. reset clears
                        // every flow, including this buffer, so a later startRRBuffer begins from
                        // null.
                        reset()
                    }
                }
        }
    }

    /**
     * Clears the buffer, token, confirmation flag and UI content inside one launched coroutine;
     * callers get no signal of when it has run.
     */
    fun reset() {
        viewModelScope.launch {
            _bufferData.emit(null)
            _authToken.emit(null)
            _needsToSubmitSender.emit(null)
            _uiContent.emit(null)
        }
    }

    /**
     * Only one outcome is set per call: Loading first, then SuccessState or Error. Some failures
     * set none, so the UI stays on Loading: a 2xx with a null body, or a status in neither error
     * range.
     */
    fun getAuthToken(transferMethod: String, rsp: String) {
        viewModelScope.launch {
            _uiContent.emit(UiContent.Loading)
            try {
                // collectLatest cancels handling of a previous response if the flow emits another
                // before that handling finishes, so only the latest response's outcome is sure to
                // be set.
                apiManager.startReadyRemitAuthProcess(ReadyRemitAuthRequest(transferMethod, rsp))
                    .collectLatest { response ->
                        if (response.isSuccessful) {
                            response.body()?.let { readyRemitAuthResponse ->
                                readyRemitAuthResponse.result?.let {
                                    // Token and flag are written before the SuccessState, so a UI
                                    // reacting to success already sees them in authToken and
                                    // needsToSubmitSender.
                                    _authToken.emit(it.authToken)
                                    _needsToSubmitSender.emit(it.needsToConfirmSenderDetails)
                                    // A null flag yields needsSenderDetailConfirmation false,
                                    // because only an exact true counts; needsToSubmitSender still
                                    // receives the null.
                                    _uiContent.emit(
                                        UiContent.SuccessState(
                                            it,
                                            it.needsToConfirmSenderDetails == true
                                        )
                                    )

                                } ?: run {
                                    _uiContent.emit(UiContent.Error("Empty result in ReadyRemitAuthResponse"))
                                }
                            }
                        } else {
                            val statusCode = response.code()
                            when (statusCode) {
                                in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                    // If getBadRequest returns null or has no errors, the server
                                    // branch's fallback text is emitted.
                                    getBadRequest(response.errorBody())?.errors?.let {
                                        val errorString = parseErrorString(it)
                                        // Unlike the server branch, this emits the parsed string
                                        // as it is, even when it is empty or null.
                                        _uiContent.emit(
                                            UiContent.Error(
                                                errorText = errorString
                                            )
                                        )
                                    } ?: _uiContent.emit(UiContent.Error("Failed to create sender"))
                                }

                                in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                    // This text is kept unless parsing gives a non-empty string;
                                    // for example, an errors list that parses to an empty string
                                    // still shows this text.
                                    var errorString = "Failed to create sender"
                                    getBadRequest(response.errorBody())?.errors?.let {
                                        val parsedError = parseErrorString(it)
                                        if (!parsedError.isNullOrEmpty()) {
                                            errorString = parsedError
                                        }
                                    }
                                    _uiContent.emit(
                                        UiContent.Error(
                                            errorText = errorString
                                        )
                                    )
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                // Catches failures thrown by the request or while collecting responses; only the
                // message is logged, and the user sees a fixed text.
                Log.e("PushToCardAuth", "Auth process failed: ${e.message}")
                _uiContent.emit(UiContent.Error(errorText = "An error has occurred regarding your account information. Please contact Support."))
            }
        }
    }

    sealed class UiContent {
        data object Loading : UiContent()

        data class Error(
            val errorText: String? = null,
        ) : UiContent()

        /**
         * content is the auth result whose token and flag getAuthToken has already published.
         */
        data class SuccessState(
            val content: ReadyRemitContent,
            val needsSenderDetailConfirmation: Boolean = false,
        ) : UiContent()
    }
}
