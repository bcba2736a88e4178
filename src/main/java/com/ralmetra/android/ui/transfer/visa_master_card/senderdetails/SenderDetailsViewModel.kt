/*
 * Loads a sender-details workflow form, fills cascading state and city option lists, and submits
 * the entered values, publishing every outcome through one StateFlow of UiState. getSenderWorkflow
 * and submitInformation replace the whole state, while getStates and getCities only patch option
 * lists into an existing SuccessState, so they have an effect only after a successful load.
 * getStates records the country code that getCities later reads, so states must be requested
 * before cities. Failures are split by HTTP code range: client-side codes are parsed as a
 * bad-request body, and server-side codes as an internal error message or a fixed text.
 */
package com.ralmetra.android.ui.transfer.visa_master_card.senderdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.PushToCardConfirmSender
import com.ralmetra.android.models.SenderWorkFlowRequest
import com.ralmetra.android.network.models.CashPickupRequestField
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.getInternalErrorMessage
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SenderDetailsViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Screen states; the flow holds null before any request has been made.
     */
    sealed class UiState {
        data object Loading : UiState()

        /**
         * The lists are declared var but are only ever replaced through copy, so each update
         * produces a new instance for the StateFlow to publish.
         */
        data class SuccessState(
            val content: PushToCardConfirmSender,
            var states: List<CalvovioField.Option> = emptyList(),
            var cities: List<CalvovioField.Option> = emptyList()
        ) : UiState()

        /**
         * A null errorText means no message could be taken from the error body.
         */
        data class Error(val errorText: String?= null): UiState()
    }

    private val _uiContent = MutableStateFlow<UiState?>(null)
    val uiContent = _uiContent.asStateFlow()


    /**
     * Emits Loading first, then a fresh SuccessState whose states and cities start empty, so
     * previously fetched option lists are discarded.
     */
    fun getSenderWorkflow(rsp: String, transferMethod: String) {
        viewModelScope.launch {
            _uiContent.emit(UiState.Loading)
            // With collectLatest, a new emission from the API flow cancels handling of the
            // previous one still in progress.
            apiManager.getSenderWorkflow(rsp, transferMethod).collectLatest { result ->
                result.run {
                    when {
                        isSuccessful -> {
                            // A successful response with no body or no result emits nothing, so
                            // the screen stays in Loading.
                            body()?.result?.let { confirmSender ->
                                _uiContent.emit(UiState.SuccessState(confirmSender))
                            }
                        }

                        code() in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                            val badRequest =
                                errorBody().getBadRequest()
                            // When the error body cannot be parsed or carries no errors, an Error
                            // without text is emitted.
                            badRequest?.errors?.let {
                                val errorString = it.parseErrorString()
                                _uiContent.emit(UiState.Error(errorText = errorString))
                            } ?: _uiContent.emit(UiState.Error())
                        }

                        // If the body yields no errors, nothing is emitted and Loading remains;
                        // codes outside both ranges are also left unhandled in the same way.
                        code() in SERVER_SIDE_ERROR_CODE_RANGE -> {
                            val errorMessage =
                                errorBody().getInternalErrorMessage()
                            errorMessage?.errors?.let {
                                val errorString = it.parseErrorString()
                                _uiContent.emit(UiState.Error(errorText = errorString))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts empty, so calling getCities before getStates sends an empty country code.
     */
    var chosenCountry: String = ""

    fun getStates(countryCode: String, successorId: String) {
        // Stored before the request starts, so a later getCities uses this country even while the
        // states request is still in flight.
        chosenCountry = countryCode
        viewModelScope.launch {
            apiManager.getCascadingProvinceState(countryCode).collectLatest { results ->
                results.let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { states ->
                            if (states.options.isNotEmpty()) {
                                // Read-copy-swap loop: it retries only if another writer changed
                                // the value between the read and compareAndSet, so concurrent
                                // cities and states updates do not overwrite each other.
                                while (true) {
                                    val oldState = _uiContent.value
                                    val newState = oldState as? UiState.SuccessState ?: break
                                    val newValue = newState.copy(states = states.options)
                                    // If the current value is not a SuccessState, the break above
                                    // leaves Loading or Error as they are; the loop retries only
                                    // when another writer changed the value between read and set.
                                    if (_uiContent.compareAndSet(oldState, newValue)) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors getStates for cities; a failed request or an empty option list leaves the current
     * cities untouched.
     */
    fun getCities(stateCode: String, successorId: String, predecessorId: String) {
        viewModelScope.launch {
            // chosenCountry is read when the coroutine runs, not captured at the moment getStates
            // was called.
            apiManager.getCascadingCities(chosenCountry, stateCode)
                .collectLatest { results ->
                    results.let {
                        if (it.isSuccessful) {
                            it.body()?.let { cities ->
                                if (cities.options.isNotEmpty()) {
                                    while (true) {
                                        val oldState = _uiContent.value
                                        val newState = oldState as? UiState.SuccessState ?: break
                                        val newValue =
                                            newState.copy(cities = cities.options)
                                        if (_uiContent.compareAndSet(oldState, newValue))
                                            break
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Converts each entry into a request field, replacing a null value with an empty string; for
     * example, "city" to null becomes a field named city with value "".
     */
    private fun Map<String, Any?>.mapToCashPickupRequestFields():
            List<CashPickupRequestField> {
        return map { (name, value) ->
            CashPickupRequestField(name, value ?: "")
        }
    }

    /**
     * Emits no Loading state before the request; on success the whole state is replaced by a new
     * SuccessState, which clears any loaded states and cities.
     */
    fun submitInformation(
        map: Map<String, Any>, rsp: String,
        transferMethod: String
    ) {
        viewModelScope.launch {
            val senderWorkflowRequest = SenderWorkFlowRequest(
                transferMethod,
                rsp,
                map.mapToCashPickupRequestFields()
            )

            apiManager.submitSenderWorkflow(senderWorkflowRequest).collectLatest { results ->
                results.let { response ->
                    when {
                        response.isSuccessful -> {
                            response.body()?.result?.let {
                                _uiContent.emit(UiState.SuccessState(it))
                            }
                        }

                        response.code() in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                            val badRequest =
                                response.errorBody().getBadRequest()
                            badRequest?.errors?.let {
                                val errorString = it.parseErrorString()
                                _uiContent.emit(UiState.Error(errorText = errorString))
                            } ?: _uiContent.emit(UiState.Error())
                        }

                        // Unlike getSenderWorkflow, a server-side failure ignores the error body
                        // and always shows this fixed message.
                        response.code() in SERVER_SIDE_ERROR_CODE_RANGE -> {
                            val errorString = "An error has occurred regarding your account information, please contact Support"
                            _uiContent.emit(UiState.Error(errorText = errorString))
                        }
                    }
                }
            }
        }
    }
}
