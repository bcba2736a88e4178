/*
 * Fetches exchange rates for a bank transfer and publishes the outcome as a screen state. getRates
 * first emits Loading, then takes the base currency from the session's stored card and asks
 * ApiManager for rates. Each response becomes either an Error or a UiState holding the rates. The
 * state stays null until getRates is first called.
 */
package com.ralmetra.android.ui.transfer.bank.compose.rates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.utilities.handleErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OnDemandExchangeRateListViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Each request moves the screen from Loading to Error or to UiState.
     */
    sealed class OnDemandExchangeRateListScreenState {
        object Loading : OnDemandExchangeRateListScreenState()
        data class Error(val errorText: String? = null) : OnDemandExchangeRateListScreenState()
        data class UiState(
            val exchangeRates: List<ExchangeRateItem>,
            val isDestinationCurrencyUSD: Boolean = false,
            val baseCurrency: String,
            val destinationCurrency: String,
            val sendingAmount: String,
        ) : OnDemandExchangeRateListScreenState()
    }

    /**
     * A null value means no request has started yet, so observers must handle it apart from
     * Loading.
     */
    private val _uiState =
        MutableStateFlow<OnDemandExchangeRateListScreenState?>(null)
    val uiState = _uiState.asStateFlow()

    /**
     * Each call starts a new coroutine in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun getRates(destinationCurrencyCode: String, sendingAmount: String, bankAccountId: String) {
        viewModelScope.launch {
            _uiState.emit(OnDemandExchangeRateListScreenState.Loading)
            val baseCurrency =
                sessionManager.storedCard?.currencyCode ?: ""

            // collectLatest cancels the handling of an older response if the flow emits a newer
            // one first.
            apiManager
                .getExchangeRates(
                    baseCurrency,
                    destinationCurrencyCode,
                    sendingAmount,
                    bankAccountId
                )
                .collectLatest { response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body emits nothing, so the state stays
                        // Loading.
                        response.body()?.let { response ->
                            if (response.isEmpty()) {
                                // An empty rate list counts as an error, not as an empty UiState.
                                _uiState.emit(OnDemandExchangeRateListScreenState.Error(errorText = "No rates found."))
                            } else {
                                // The request inputs are copied into UiState so the screen can
                                // show them next to the rates.
                                _uiState.emit(
                                    OnDemandExchangeRateListScreenState.UiState(
                                        exchangeRates = response,
                                        isDestinationCurrencyUSD =
                                        baseCurrency.lowercase() == destinationCurrencyCode.lowercase(),
                                        baseCurrency = baseCurrency,
                                        destinationCurrency = destinationCurrencyCode,
                                        sendingAmount = sendingAmount
                                    )
                                )
                            }
                        }
                    } else {
                        // For failed responses, handleErrorResponse turns the response into the
                        // error text shown to the user.
                        _uiState.emit(
                            OnDemandExchangeRateListScreenState.Error(
                                errorText = handleErrorResponse(response)
                            )
                        )
                    }
                }
        }
    }

}
