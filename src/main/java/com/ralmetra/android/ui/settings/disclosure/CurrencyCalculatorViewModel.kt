/*
 * Loads data for a currency calculator screen into one StateFlow: getCurrencies fetches the
 * currency list and pairs it with the stored card's currency code, and getRates fetches an
 * allocation for a TransactionRequest. Each method launches a coroutine in viewModelScope and
 * collects the flow from ApiManager. On success it copies the body into the state, and on failure
 * it writes handleErrorResponse's message into error.
 */
package com.ralmetra.android.ui.settings.disclosure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.AllocationResponse
import com.ralmetra.android.models.TransactionRequest
import com.ralmetra.android.utilities.handleErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CurrencyCalculatorViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    sealed class CurrencyCalculatorUiState {
        data class UiState(
            var currencies: List<String>? = null,
            var allocation: AllocationResponse? = null,
            var error: String? = null,
            val userCurrencyCode: String = ""
        ) : CurrencyCalculatorUiState()
    }

    /**
     * Starts empty with a blank userCurrencyCode; only this class writes it, while uiState gives
     * observers a read-only view.
     */
    private val _uiState = MutableStateFlow(CurrencyCalculatorUiState.UiState())
    val uiState = _uiState.asStateFlow()

    fun getCurrencies() {
        viewModelScope.launch {
            val response = apiManager.getMasterCardCurrencies()
            // Each update copies the state, so fields not set here keep their earlier values,
            // including any previous error.
            response.collectLatest { requestResponse ->
                if (requestResponse.isSuccessful) {
                    // A successful response with a null body leaves the state as it was; a session
                    // with no stored card yields a blank currency code.
                    requestResponse.body()?.let { res ->
                        _uiState.update { state ->
                            state.copy(
                                currencies = res.currencies,
                                userCurrencyCode = sessionManager.storedCard?.currencyCode ?: ""
                            )
                        }
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(error = handleErrorResponse(requestResponse))
                    }
                }
            }

        }
    }

    fun getRates(
        request: TransactionRequest
    ) {
        // Every call starts its own coroutine, so with overlapping requests the last update to run
        // decides allocation.
        viewModelScope.launch {
            val response = apiManager.getMasterCardRates(request)
            response.collectLatest { requestResponse ->
                if (requestResponse.isSuccessful) {
                    requestResponse.body()?.let { res ->
                        _uiState.update { state ->
                            state.copy(allocation = res)
                        }
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(error = handleErrorResponse(requestResponse))
                    }
                }
            }
        }
    }
}
