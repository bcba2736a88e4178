/*
 * Forwards each result of a bank-account load to the view model: a success passes its account list
 * to handleBankAccountsLoaded, and a failure goes to onFailure.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.BankAccount

import kotlinx.coroutines.flow.FlowCollector

internal class LoadBankAccountsCollector<T>(
    private val viewModel: BankFlowViewModel
) : FlowCollector<Result<List<BankAccount>>> {
    override suspend fun emit(value: Result<List<BankAccount>>) {
        when (value) {
            is Result.Success -> viewModel.handleBankAccountsLoaded(value.data)
            is Result.Failure -> viewModel.onFailure(value)
        }
    }
}
