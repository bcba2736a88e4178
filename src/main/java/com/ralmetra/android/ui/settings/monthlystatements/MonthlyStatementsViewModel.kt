/*
 * Loads a card's monthly statements and exposes them to the screen as one StateFlow of UI state.
 * loadStatements marks the state as loading or refreshing, collects repository responses and
 * routes each through handleStatementsResponse into showSuccess or showError. Two flags gate
 * repeat calls, so after a first load only forced reloads run. Errors keep the sections already
 * shown.
 */
package com.ralmetra.android.ui.settings.monthlystatements

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.utilities.handleErrorResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class MonthlyStatementsViewModel @Inject constructor(
    private val repository: MonthlyStatementsRepositoryImpl
) : ViewModel() {
    private val _uiState = MutableStateFlow(MonthlyStatementsUiState())
    val uiState: StateFlow<MonthlyStatementsUiState> = _uiState.asStateFlow()

    /**
     * Set only by a non-forced load that has a card id; after that, non-forced calls are skipped.
     */
    private var hasLoaded = false
    /**
     * While true, every call is skipped, forced or not.
     */
    private var isLoadInProgress = false

    fun loadStatements(cardId: Long?, force: Boolean = false) {
        if (shouldSkipLoad(force)) return
        viewModelScope.launch {
            setLoadingState(force)

            // A null id shows the error without setting hasLoaded, so a later non-forced call
            // tries again.
            if (cardId == null) {
                showError(GENERIC_ERROR_MESSAGE)
                return@launch
            }

            if (!force) {
                hasLoaded = true
            }
            isLoadInProgress = true

            try {
                // Each response the flow emits is handled in turn until the flow completes or
                // throws.
                repository.getStatements(cardId).collectLatest { response ->
                    handleStatementsResponse(cardId, response)
                }
            } catch (exception: CancellationException) {
                // Rethrown so cancellation stops the coroutine instead of showing a load error.
                throw exception
            } catch (_: Exception) {
                showError(GENERIC_ERROR_MESSAGE)
            } finally {
                // Cleared on success, failure or cancellation so later calls are not blocked.
                isLoadInProgress = false
            }
        }
    }

    /**
     * Clears only the dialog text; isError and errorMessage stay set.
     */
    fun onErrorDialogDismissed() {
        _uiState.update { current ->
            current.copy(
                dialogErrorMessage = null
            )
        }
    }

    fun downloadStatement(context: Context, row: MonthlyStatementRow) {
        // Any exception from the repository call becomes the generic error.
        runCatching {
            repository.downloadStatement(context.applicationContext, row)
        }.onFailure {
            showError(GENERIC_ERROR_MESSAGE)
        }
    }

    internal fun handleStatementsResponse(cardId: Long, response: Response<List<CardStatement>>) {
        if (response.isSuccessful) {
            val statements = response.body()
            // A successful response with no body counts as an error.
            if (statements != null) {
                showSuccess(repository.mapSections(cardId, statements))
            } else {
                showError(GENERIC_ERROR_MESSAGE)
            }
            return
        }
        // Uses the server's text when it is non-blank; null or blank falls back to the generic
        // message.
        val apiMessage = handleErrorResponse(response)?.takeIf(String::isNotBlank)
        val errorMessage = apiMessage ?: GENERIC_ERROR_MESSAGE
        showError(errorMessage)
    }

    private fun setLoadingState(force: Boolean) {
        _uiState.update { current ->
            val hasCachedData = current.sections.isNotEmpty()
            // For example, force=true with sections cached gives isLoading=false and
            // isRefreshing=true; a forced load with none cached, or any non-forced load, gives
            // isLoading=true and isRefreshing=false.
            current.copy(
                isLoading = !force || !hasCachedData,
                isRefreshing = force && hasCachedData,
                isError = false,
                errorMessage = null,
                dialogErrorMessage = null,
                sections = current.sections
            )
        }
    }

    private fun shouldSkipLoad(force: Boolean): Boolean {
        return (!force && hasLoaded) || isLoadInProgress
    }

    private fun showSuccess(sections: List<MonthlyStatementSection>) {
        _uiState.update { current ->
            current.copy(
                isLoading = false,
                isRefreshing = false,
                isError = false,
                errorMessage = null,
                dialogErrorMessage = null,
                sections = sections
            )
        }
    }

    /**
     * The inline and dialog messages get the same text.
     */
    private fun showError(message: String) {
        _uiState.update { current ->
            current.copy(
                isLoading = false,
                isRefreshing = false,
                isError = true,
                errorMessage = message,
                dialogErrorMessage = message,
                sections = current.sections
            )
        }
    }

    private companion object {
        const val GENERIC_ERROR_MESSAGE = "Unexpected Error Occurred."
    }
}
