/*
 * Submits the bank transfer and, on success, stores the resulting RemainingInfo in a StateFlow.
 * Failures go out as messages on a shared error flow. updateCard fetches the cards separately and
 * saves the first one into the session. The fragment calls getTerms first and calls updateCard
 * only once confirmationDetails is non-null.
 */
package com.ralmetra.android.ui.transfer.bank.compose.termination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Card
import com.ralmetra.android.network.models.MoneyTransferRequestBody
import com.ralmetra.android.utilities.handleErrorResponse

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class OnDemandTransferConfirmationViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Null means no successful transfer response yet. The fragment treats the first non-null value
     * as the signal to render.
     */
    private val _confirmationDetails: MutableStateFlow<RemainingInfo?> = MutableStateFlow(null)
    val confirmationDetails = _confirmationDetails.asStateFlow()

    private val _error = MutableSharedFlow<String>()
    val errorText = _error.asSharedFlow()

    /**
     * Sends the body to makeBankTransfer. A successful response with a body becomes RemainingInfo.
     * A successful response with no body emits nothing, so the screen stays blank.
     */
    fun getTerms(body: MoneyTransferRequestBody) {
        viewModelScope.launch {
            apiManager.makeBankTransfer(body).collectLatest { response ->
                if (response.isSuccessful) {
                    response.body()?.let { onDemandTransactionCompleteResponse ->
                        val info = RemainingInfo(
                            transactionNumber = onDemandTransactionCompleteResponse.transactionNumber
                                ?: "",
                            userName = String.format(
                                "%s %s",
                                sessionManager.userProfile!!.firstName,
                                sessionManager.userProfile!!.lastName
                            ),
                            feeBanner = onDemandTransactionCompleteResponse.feeBanner
                        )
                        _confirmationDetails.emit(info)
                    }
                } else {
                    // An empty string is emitted when no message can be extracted.
                    _error.emit(handleErrorResponse(response).orEmpty())
                }
            }
        }
    }

    /**
     * Only the first card in the list is stored. A failed response, a null body or an empty list
     * leaves storedCard as it was.
     */
    fun updateCard() {
        viewModelScope.launch {
            apiManager.fetchCardsCoroutines().collectLatest { response ->
                if (response.isSuccessful) {
                    val cards: List<Card>? = response.body()

                    if (cards != null && cards.isNotEmpty()) {
                        sessionManager.storedCard = cards.get(0)
                    }
                }
            }
        }
    }
}
