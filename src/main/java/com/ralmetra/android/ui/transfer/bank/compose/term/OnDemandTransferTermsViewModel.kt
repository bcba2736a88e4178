/*
 * Loads the transfer terms text from the API and keeps it in a StateFlow. Each call to getTerms
 * launches a request in viewModelScope. A successful response updates termsText, and a failed one
 * sends a message to errorText.
 */
package com.ralmetra.android.ui.transfer.bank.compose.term

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.utilities.handleErrorResponse

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class OnDemandTransferTermsViewModel(private val apiManager: ApiManager) : ViewModel() {

    /**
     * Stays an empty string until a successful response carries terms. A missing body or null
     * terms field leaves the current text unchanged.
     */
    private val _termsText = MutableStateFlow("")
    val termsText = _termsText.asStateFlow()

    /**
     * With no replay, an error emitted while nothing is collecting is dropped.
     */
    private val _error = MutableSharedFlow<String>()
    val errorText = _error.asSharedFlow()


    fun getTerms() {
        viewModelScope.launch {
            apiManager.fetchTerms().collectLatest {
                if (it.isSuccessful) {
                    it.body()?.termsAndConditions?.let {
                        _termsText.emit(it)
                    }
                } else {
                    // If handleErrorResponse gives null, an empty string is emitted, so collectors
                    // still get a signal.
                    _error.emit(handleErrorResponse(it).orEmpty())
                }
            }
        }
    }
}
