/*
 * Declares the data operations the bank-account flow needs: listing bank accounts, loading the
 * country-to-currency mappings, fetching either the legacy validation rules or the workflow for a
 * country and currency pair, and creating or updating an account. Every operation reports its
 * outcome through Result, so callers branch on success or failure.
 */
package com.ralmetra.android.ui.settings.accounts.compose.data

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.network.models.UpdateBankRequestBody
import com.ralmetra.android.network.models.ValidationResponse
import kotlinx.coroutines.flow.Flow

/**
 * Data contract for the bank-flow host. Simple calls are suspend
 * functions.
 */
interface BankFlowRepository {
    /**
     * Only this call returns a Flow, so it can emit several results over time; every other call
     * suspends and returns a single Result.
     */
    fun fetchBankAccounts(): Flow<Result<List<BankAccount>>>
    suspend fun fetchNetworkBankAccounts(): Result<List<BankAccount>>
    suspend fun fetchCountryCurrencyMappings(): Result<Map<String, CountryCurrency>>
    suspend fun fetchLegacyValidation(countryId: Int, currencyId: Int): Result<ValidationResponse>
    suspend fun fetchWorkflow(countryId: Int, currencyId: Int): Result<BankWorkflowResult>
    suspend fun createBank(body: UpdateBankRequestBody): Result<Unit>
    /**
     * allocationId selects the existing account to change, which is why createBank takes only the
     * body.
     */
    suspend fun updateBank(allocationId: Long, body: UpdateBankRequestBody): Result<Unit>
}
