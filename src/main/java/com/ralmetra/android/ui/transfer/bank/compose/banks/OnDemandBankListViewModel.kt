/*
 * Loads the on-demand transfer bank list from ApiManager, splits it into available and unavailable
 * banks, and publishes the result as a nullable UI state that starts as null. A separate call
 * fetches one bank's details into its own bankDetail flow. A failed detail fetch is added to the
 * current list content rather than replacing it. The UI clears that error with
 * bankDetailsAlertShown and clears a delivered detail with bankDetailsHandled.
 */
package com.ralmetra.android.ui.transfer.bank.compose.banks

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.FeeBanner
import com.ralmetra.android.utilities.handleErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandBankListViewModel(private val apiManager: ApiManager): ViewModel() {

    private val _uiState = MutableStateFlow<OnDemandBankListViewModelUiState?>(null)
    val uiState: StateFlow<OnDemandBankListViewModelUiState?> = _uiState.asStateFlow()

    fun getBankList() {

        // Loading is emitted before the request starts, so a repeated call shows Loading again
        // until the next response arrives.
        viewModelScope.launch {
            _uiState.emit(OnDemandBankListViewModelUiState.Loading)

            // collectLatest cancels the handling of an earlier response if the flow emits a new
            // one while that handling is still suspended.
            apiManager.getODTBanks().collectLatest { response ->

                if (response.isSuccessful) {
                    response.body()?.let {
                        // A null or empty account list still yields list content, with both lists
                        // empty and no fee banner.
                        if (it.bankAccounts.isNullOrEmpty()) {
                            _uiState.emit(OnDemandBankListViewModelUiState.BankListContent())
                        } else {
                            // The null-or-empty check above means bankAccounts is not null here.
                            val (availableBanks, unAvailableBanks) = filterByBankStatus(it.bankAccounts!!)

                            _uiState.emit(
                                OnDemandBankListViewModelUiState.BankListContent(
                                    availableBanks = availableBanks,
                                    unAvailableBanks = unAvailableBanks,
                                    feeBanner = it.feeBanner
                                )
                            )
                        }
                    }
                } else {
                    _uiState.emit(OnDemandBankListViewModelUiState.Error(errorText = handleErrorResponse(response)))
                }

            }
        }
    }

    /**
     * Fresh lists are created as defaults on each call, and input order is kept; for example, [A
     * available, B unavailable, C available] gives ([A, C], [B]).
     */
    private fun filterByBankStatus(bankAccounts: List<BankAccount>, availableBanks: MutableList<BankAccount> = mutableListOf(), unAvailableBanks: MutableList<BankAccount> = mutableListOf()): Pair<List<BankAccount>, List<BankAccount>> {

        bankAccounts.let {
            it.forEach { bankAccount ->
                if (bankAccount.isAvailable) {
                    availableBanks.add(bankAccount)
                } else {
                    unAvailableBanks.add(bankAccount)
                }
            }
        }

        return Pair(availableBanks, unAvailableBanks)

    }

    private val _bankDetail = MutableStateFlow<BankAccount?>(null)
    val bankDetail: StateFlow<BankAccount?> = _bankDetail.asStateFlow()

    fun getBankDetails(bankId: String) {

        viewModelScope.launch {

            apiManager.getBankDetails(bankId = bankId).collectLatest { response ->

                if (response.isSuccessful) {
                    response.body()?.let {
                        _bankDetail.emit(it.bankAccountDetails)
                    }

                } else {
                    // The error is kept only when the list content is showing; in the Loading,
                    // Error or null state the update leaves the state unchanged and the error is
                    // dropped.
                    _uiState.update { previousState ->
                        (previousState as? OnDemandBankListViewModelUiState.BankListContent)?.copy(errorRetrievingBankDetail = handleErrorResponse(response)) ?: previousState
                    }

                }
            }
        }

    }

    fun bankDetailsAlertShown() {

        viewModelScope.launch {
            // Clearing the error only affects list content; any other state passes through
            // unchanged.
            _uiState.update { previousState ->
                (previousState as? OnDemandBankListViewModelUiState.BankListContent)?.copy(errorRetrievingBankDetail = null) ?: previousState
            }
        }
    }

    fun bankDetailsHandled() {
        viewModelScope.launch {
            // Resetting to null means collectors of bankDetail no longer see the last fetched
            // detail.
            _bankDetail.value = null
        }
    }

    @Stable
    sealed class OnDemandBankListViewModelUiState {
        object Loading: OnDemandBankListViewModelUiState()

        @Stable
        data class Error(val errorText: String? = null): OnDemandBankListViewModelUiState()

        /**
         * Every field has a default, so BankListContent() means an empty list with no banner and
         * no error.
         */
        @Stable
        data class BankListContent(
            val availableBanks: List<BankAccount> = listOf(),
            val unAvailableBanks: List<BankAccount> = listOf(),
            val feeBanner: FeeBanner? = null,
            val errorRetrievingBankDetail: String? = null
        ): OnDemandBankListViewModelUiState()
    }

}
