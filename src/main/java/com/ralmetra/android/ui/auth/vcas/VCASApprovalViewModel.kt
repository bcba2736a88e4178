/*
 * Backs a step-up transaction approval screen by keeping one UiState in a StateFlow that the UI
 * observes. It loads transaction details from the server when the notification data is incomplete,
 * and it posts the user's approve or decline decision. fetchDataIfNeeded takes values from the
 * current state or from FCMDataStore and starts the load only for mobile requests that still lack
 * details. Both network calls run in viewModelScope and set isLoading first. Each collects a flow
 * of responses, turning success into new data or redirect flags and turning failure into an
 * errorMessage.
 */
package com.ralmetra.android.ui.auth.vcas

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.NotificationData
import com.ralmetra.android.models.VCASApprovalRequest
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

class VCASApprovalViewModel(
    private val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Immutable snapshot of the screen; every change goes through copy inside update, so fields
     * not named in a copy keep their previous values.
     */
    data class UiState(
        val isLoading: Boolean          = false,
        val redirectApproved: Boolean   = false,
        val redirectDeclined: Boolean   = false,
        val errorMessage: String?       = null,
        val data: NotificationData?     = null
    )

    private val _uiDetail = MutableStateFlow(UiState())
    val uiDetail: StateFlow<UiState> = _uiDetail.asStateFlow()

    /**
     * Reads the application context on each access, so no Context is stored in a field of this
     * class.
     */
    private val context: Context
        get() = getApplication<Application>().applicationContext

    suspend fun fetchDataIfNeeded() {
        // Prefers the flag already in state, then the stored one; the comparison below ignores
        // case, so "True" passes, and a null on both sides becomes an empty string and fails.
        val isMobile =
            (uiDetail.value.data?.isMobileRequest ?: FCMDataStore.getIsMobileRequest(context) ?: "")
        // Same precedence as the mobile flag: state first, then the value stored by FCMDataStore.
        val stepUpId =
            uiDetail.value.data?.stepupRequestId ?: FCMDataStore.getStepupRequestId(context)
        // All three conditions must hold. needsLoadData is read last, so once a load has filled in
        // complete details, later calls make no request.
        if (isMobile.lowercase() == "true" && !stepUpId.isNullOrBlank() && needsLoadData) {
            getVCASMobileTransactionData(stepUpId)
        }
    }

    /**
     * Returns true when data is null or any of verifyMessage, merchantName or transactionAmount is
     * null or blank; for example, a name and message with an amount of "  " still returns true.
     */
    private fun needsServerDetails(data: NotificationData?): Boolean {
        val hasCoreDetails =
            data?.verifyMessage?.isNotBlank() == true &&
                    data.merchantName?.isNotBlank() == true &&
                    data.transactionAmount?.isNotBlank() == true

        return !hasCoreDetails
    }

    /**
     * Recomputed from the current state on every read rather than cached.
     */
    private val needsLoadData: Boolean
        get() = needsServerDetails(uiDetail.value.data)

    fun getVCASMobileTransactionData(stepUpId: String) {
        viewModelScope.launch {
            // Unlike sendApprovalStatus, this does not clear errorMessage, so an earlier error
            // stays in state until a later update replaces it.
            _uiDetail.update { it.copy(isLoading = true) }
            // collectLatest cancels handling of an earlier response if the flow emits a newer one
            // before that handling finishes.
            apiManager.getVCASTransactionStatusSecond(stepUpId)
                .collectLatest { response ->
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val data = response.body()
                            data?.let {
                                // Replaces data with the body's data field, even when that field
                                // is null.
                                _uiDetail.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        data = data.data
                                    )
                                }
                            }
                        } else {
                            _uiDetail.update { state ->
                                state.copy(
                                    isLoading = true,
                                    errorMessage = "Unexpected Error"
                                )
                            }
                        }

                    } else {
                        // Client and server ranges are handled the same way: the error body's
                        // errors value is parsed, and if either is missing the result is an empty
                        // string.
                        val errorMessage = when (response.code()) {
                            in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                response.errorBody().getBadRequest()?.errors
                                    ?.let { errors -> parseErrorString(errors) } ?: ""
                            }

                            in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                response.errorBody().getBadRequest()?.errors
                                    ?.let { errors -> parseErrorString(errors) } ?: ""
                            }

                            else -> ""
                        }
                        // A code outside both ranges, or an error that parses to blank text,
                        // becomes "Unexpected Error Occurred.".
                        val message = errorMessage.ifBlank { "Unexpected Error Occurred." }
                        _uiDetail.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = message
                            )
                        }
                    }

                }
        }
    }

    /**
     * On success, true sets redirectApproved and clears redirectDeclined, and false does the
     * reverse, so the two flags are never both true after a successful send.
     */
    fun sendApprovalStatus(stepUpId: String, approvalStatus: Boolean) {
        viewModelScope.launch {
            // Clears any previous error before the request so the screen shows only the outcome of
            // this call.
            _uiDetail.update { it.copy(isLoading = true, errorMessage = null) }

            apiManager.updateVCASTransactionStatus(
                VCASApprovalRequest(
                    stepUpRequestId = stepUpId,
                    isApproved = approvalStatus
                )
            ).collectLatest { response ->
                    if (response.isSuccessful) {
                        _uiDetail.update { state ->
                            state.copy(
                                isLoading = false,
                                redirectApproved = approvalStatus,
                                redirectDeclined = !approvalStatus,
                                errorMessage = null
                            )
                        }
                    } else {
                        // Unlike the fetch path, a missing error body falls back to a non-empty
                        // generic message here, and an errors value that parses to an empty
                        // string is shown as the same generic message.
                        val errorMessage = when (response.code()) {
                            in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                                response.errorBody().getBadRequest()?.errors
                                    ?.let { errors -> parseErrorString(errors) }
                                    ?: "Unexpected error occurred"
                            }

                            in SERVER_SIDE_ERROR_CODE_RANGE -> {
                                response.errorBody().getBadRequest()?.errors
                                    ?.let { errors -> parseErrorString(errors) }
                                    ?: "Unexpected error occurred"
                            }

                            else -> "Unexpected error occurred"
                        }

                        // An empty parsed error is still a failed request
                        if (errorMessage.isEmpty()) {
                            // An empty parsed error on a failed response shows the generic
                            // message and does not navigate away.
                            _uiDetail.update { state ->
                                state.copy(
                                    isLoading = false,
                                    redirectApproved = false,
                                    redirectDeclined = false,
                                    errorMessage = "Unexpected error occurred"
                                )
                            }
                        } else {
                            // Both redirect flags are reset on failure, so the screen stays in
                            // place even if a flag was set by an earlier call.
                            _uiDetail.update { state ->
                                state.copy(
                                    isLoading = false,
                                    redirectApproved = false,
                                    redirectDeclined = false,
                                    errorMessage = errorMessage
                                )
                            }
                        }

                    }
                }
        }
    }
}
