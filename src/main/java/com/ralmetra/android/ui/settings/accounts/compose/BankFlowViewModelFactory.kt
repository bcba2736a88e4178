/*
 * Builds BankFlowViewModel instances and hands the same injected repository and session manager to
 * every model it creates.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.settings.accounts.compose.data.BankFlowRepositoryImpl

import javax.inject.Inject

class BankFlowViewModelFactory @Inject constructor(
    private val repository: BankFlowRepositoryImpl,
    private val sessionManager: SessionManager
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a BankFlowViewModel, so the unchecked cast
     * holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BankFlowViewModel(repository, sessionManager) as T
    }
}
