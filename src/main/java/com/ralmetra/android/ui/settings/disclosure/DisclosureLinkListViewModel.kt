/*
 * Loads the disclosure documents and publishes the outcome as a state flow. getDisclosures first
 * emits Loading. It then turns each response from the document fetch into a state. A successful
 * body becomes DataList, with showEcb taken from the "display-currency-converter" feature flag. A
 * failed response becomes Error, carrying the message from handleErrorResponse.
 */
package com.ralmetra.android.ui.settings.disclosure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Document
import com.ralmetra.android.utilities.handleErrorResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DisclosureLinkListViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    sealed class DisclosureLinkState {
        object Loading : DisclosureLinkState()
        data class Error(val message: String? = null) : DisclosureLinkState()
        data class DataList(val documentList: List<Document>, val showEcb: Boolean) : DisclosureLinkState()
    }

    /**
     * The state stays null until getDisclosures first runs, so collectors must treat null as no
     * state yet.
     */
    private val _uiState = MutableStateFlow<DisclosureLinkState?>(null)
    val uiState: StateFlow<DisclosureLinkState?> = _uiState.asStateFlow()

    fun getDisclosures() {
        viewModelScope.launch {
            _uiState.emit(DisclosureLinkState.Loading)

            // A successful response with no body emits nothing, so the state stays at Loading.
            apiManager.fetchDocumentsCo().collectLatest { response ->
                if (response.isSuccessful) {
                    response.body()?.let { documentList ->
                        _uiState.emit(
                            DisclosureLinkState.DataList(
                                documentList = documentList,
                                showEcb = sessionManager.isFeatureEnabled("display-currency-converter")
                            )
                        )
                    }
                } else {
                    _uiState.emit(DisclosureLinkState.Error(handleErrorResponse(response)))
                }
            }
        }
    }
}
