/*
 * Loads an FAQ list from the API and exposes it as a state flow for a screen to observe. getFAQ
 * starts a coroutine in the view model scope that first emits Loading. It then collects
 * ApiManager.lockFaqFlow and maps each response to a SuccessState holding the list or an
 * ErrorState holding a message. Screens read the state through getUiDetail.
 */
package com.ralmetra.android.ui.settings.newcard.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.FAQItem
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyCardFAQViewModel(private val apiManager: ApiManager) : ViewModel() {

    sealed class UiState {
        data object Loading : UiState() {
            override fun toString(): String = "Loading"
        }

        data class SuccessState(val lockFaqsList: List<FAQItem>) : UiState()

        data class ErrorState(val errorString: String) : UiState()
    }

    /**
     * Stays null until getFAQ first runs, so observers must treat null as nothing requested yet.
     */
    private val _uiDetail = MutableStateFlow<UiState?>(null)
    private val uiDetail = _uiDetail.asStateFlow()


    fun getUiDetail(): StateFlow<UiState?> = uiDetail

    /**
     * Each call starts its own coroutine and collector, and all of them write to the same state.
     */
    fun getFAQ() {

        viewModelScope.launch {

            _uiDetail.emit(UiState.Loading)

            // collectLatest cancels work on a previous response when a newer one arrives, so each
            // emission replaces the state.
            apiManager.lockFaqFlow.collectLatest { response ->
                if (response.isSuccessful) {
                    // A successful response with a null body emits nothing, which leaves Loading
                    // in place.
                    response.body()?.let {
                        _uiDetail.emit(UiState.SuccessState(it.lockFaqsList))
                    }
                } else {
                    // Codes outside both ranges skip error-body parsing and fall back to the
                    // generic message.
                    when (response.code()) {
                        in CLIENT_SIDE_ERROR_CODE_RANGE -> {

                            // A null at any step of this chain, or an empty parsed string, ends in
                            // the generic message.
                            val errorString: String = response.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""

                            _uiDetail.emit(UiState.ErrorState(errorString.ifEmpty { "Something went wrong." }))

                        }

                        in SERVER_SIDE_ERROR_CODE_RANGE -> {

                            val errorString: String = response.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""

                            _uiDetail.emit(UiState.ErrorState(errorString.ifEmpty { "Something went wrong." }))

                        }

                        else -> {
                            val errorString: String = ""

                            _uiDetail.emit(UiState.ErrorState(errorString.ifEmpty { "Something went wrong." }))
                        }
                    }
                }
            }
        }
    }
}
