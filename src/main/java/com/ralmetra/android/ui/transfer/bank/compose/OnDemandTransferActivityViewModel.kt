/*
 * Holds the draft of one on-demand bank transfer in a state flow and lets the screen fill it in
 * step by step. initiateBankTransfer must run first, since it creates the draft from the stored
 * card. Each update method copies that draft with one field changed, so before it runs, or after
 * makeAnotherTransfer clears it, those updates leave the draft null. Every change runs in a
 * coroutine on viewModelScope.
 */
package com.ralmetra.android.ui.transfer.bank.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.OnDemandBankTransfer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandTransferActivityViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    sealed class OnDemandTransferActivityViewModelUiState {
        data class TransferState(
            val onDemandBankTransfer: OnDemandBankTransfer? = null
        ) : OnDemandTransferActivityViewModelUiState()
    }

 private val _uiState = MutableStateFlow(OnDemandTransferActivityViewModelUiState.TransferState())
    /**
     * Read-only view of the same state that the screen collects; only this class writes through
     * _uiState.
     */
    val uiState: StateFlow<OnDemandTransferActivityViewModelUiState.TransferState> = _uiState.asStateFlow()

    /**
     * Setting the draft to null discards it, so later updates keep it null until
     * initiateBankTransfer builds a new one.
     */
    fun makeAnotherTransfer() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(onDemandBankTransfer = null)
            }
        }
    }

    fun updateSendingAmountInBaseCurrency(amount: Double) {
        viewModelScope.launch {
            // The copy is built from the value read here and then written inside update, rather
            // than being built from currentState inside update.
            val transfer = uiState.value.onDemandBankTransfer?.copy(
                amount = amount
            )

            _uiState.update { currentState ->
                currentState.copy(onDemandBankTransfer = transfer)
            }
        }
    }

    fun updateBankAccount(bankAccount: BankAccount) {
        viewModelScope.launch {
            // The destination currency is taken from the chosen account, so changing the account
            // always changes both fields together.
            val transfer = uiState.value.onDemandBankTransfer?.copy(
                account = bankAccount,
                destinationCurrencyCode = bankAccount.destinationCurrencyCode
            )

            _uiState.update { currentState ->
                currentState.copy(onDemandBankTransfer = transfer)
            }
        }
    }

    /**
     * Calling with no arguments overwrites both purpose fields with these defaults.
     */
    fun updateBankTransferPaymentPurpose(
        purposeId: Int = 0,
        purposeCustom: String = ""
    ) {
        viewModelScope.launch {
            val transfer =
                _uiState.value.onDemandBankTransfer?.copy(
                    purposeOfPayment = purposeId,
                    purposeOfPaymentCustom = purposeCustom
                )

            _uiState.update { currentState ->
                currentState.copy(onDemandBankTransfer = transfer)
            }
        }
    }

    fun updateExchangeRate(exchangeRate: ExchangeRateItem) {
        viewModelScope.launch {
            val transfer = uiState.value.onDemandBankTransfer?.copy(
                exchangeRateItem = exchangeRate
            )

            _uiState.update { currentState ->
                currentState.copy(onDemandBankTransfer = transfer)
            }
        }
    }

    fun initiateBankTransfer() {
        viewModelScope.launch {
            // Any earlier draft is replaced rather than merged; cardId and baseCurrencyCode are
            // null when no card is stored.
            _uiState.update { currentState ->
                currentState.copy(
                    onDemandBankTransfer = OnDemandBankTransfer(
                        cardId = sessionManager.storedCard?.id,
                        baseCurrencyCode = sessionManager.storedCard?.currencyCode
                    )
                )
            }
        }
    }
}
