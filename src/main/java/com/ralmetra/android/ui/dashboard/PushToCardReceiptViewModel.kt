/*
 * Loads one push-to-card transaction receipt and publishes it as a single state value.
 * getTransactionDetails runs on the ViewModel's scope and first publishes Loading. It then maps
 * each response from the API manager's flow to UiContent or Error. On failure, an Error is
 * published at once and may then be replaced by a second Error with a more specific message parsed
 * from the error body.
 */
package com.ralmetra.android.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.PushToCardTransactionDetailsResponse
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.getInternalErrorMessage
import com.ralmetra.android.utilities.handleErrorResponse
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PushToCardReceiptViewModel(
    private val apiManager: ApiManager
) : ViewModel() {

    /**
     * Starts as null, not Loading, so observers can tell that no request has been made yet; only
     * the read-only view below is exposed.
     */
    private val _uiState: MutableStateFlow<PushToCardReceiptState?> = MutableStateFlow(null)
    val uiState = _uiState.asStateFlow()

    fun getTransactionDetails(id: String, transferType: String) {
        // Each call launches a new coroutine without cancelling an earlier one, so two overlapping
        // calls can interleave their emissions into the same state.
        viewModelScope.launch {
            _uiState.emit(PushToCardReceiptState.Loading)

            // collectLatest cancels the handling of a response if the flow emits another before
            // that handling finishes.
            apiManager.getMasterCardReceipt(id, transferType).collectLatest { transactionDetailsResponse ->
                when {
                    transactionDetailsResponse.isSuccessful -> {
                        // A successful response with a null body emits nothing, so the state stays
                        // at Loading.
                        transactionDetailsResponse.body()?.let {
                            _uiState.emit(PushToCardReceiptState.UiContent(it))
                        }
                    }
                    else -> {
                        // This generic message is published first; the branches below replace it
                        // only when the body yields parsed errors, and a code outside both ranges
                        // keeps it.
                        _uiState.emit(
                            PushToCardReceiptState.Error(
                                message = handleErrorResponse(transactionDetailsResponse)
                            )
                        )

                        when (transactionDetailsResponse.code()) {
                            in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                transactionDetailsResponse.errorBody().getBadRequest()
                                    ?.let { errorResponse ->
                                        errorResponse.errors?.let { parseErrorString(it) }
                                            ?.let { errorMessage ->
                                                _uiState.emit(
                                                    PushToCardReceiptState.Error(
                                                        message = errorMessage
                                                    )
                                                )
                                            }
                                    }
                            }

                            in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                transactionDetailsResponse.errorBody().getInternalErrorMessage()
                                    ?.let { errorResponse ->
                                        errorResponse.errors?.let { parseErrorString(it) }
                                            ?.let { errorMessage ->
                                                _uiState.emit(
                                                    PushToCardReceiptState.Error(
                                                        message = errorMessage
                                                    )
                                                )
                                            }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    sealed class PushToCardReceiptState {
        data object Loading : PushToCardReceiptState()
        data class UiContent(val content: PushToCardTransactionDetailsResponse) :
            PushToCardReceiptState()

        /**
         * The message defaults to null, so observers must handle an error that has no text.
         */
        data class Error(val message: String? = null) : PushToCardReceiptState()
    }
}
