/*
 * Implements the bank-flow data contract by forwarding almost every call to ApiManager and
 * returning its Result unchanged. The exception is the country-currency mapping. It reads a cache
 * held in SessionManager first and calls CalvovioApi only when that cache is empty. It then writes
 * the fetched map back, so later calls skip the network.
 */
package com.ralmetra.android.ui.settings.accounts.compose.data

import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.UpdateBankRequestBody
import com.ralmetra.android.network.models.ValidationResponse
import com.ralmetra.android.utilities.MapUtils
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Real implementation. Delegates to the `ApiManager` paths
 * (legacy + workflow fetches, create + update) plus
 * `CalvovioApi.fetchCountryCurrencyMappingsCoroutine`, with the
 * country mappings cached in `SessionManager`.
 */
class BankFlowRepositoryImpl @Inject constructor(
    private val apiManager: ApiManager,
    private val api: CalvovioApi,
    private val sessionManager: SessionManager,
) : BankFlowRepository {

    override fun fetchBankAccounts(): Flow<Result<List<BankAccount>>> =
        apiManager.fetchBankAccountsFlow()

    override suspend fun fetchNetworkBankAccounts(): Result<List<BankAccount>> =
        apiManager.fetchNetworkBankAccountsCoroutine()

    override suspend fun fetchCountryCurrencyMappings(): Result<Map<String, CountryCurrency>> {
        val cached = sessionManager.countries
        // An empty cache counts as not loaded, so if the server returns an empty list the request
        // is repeated on every call.
        if (cached.isNotEmpty()) return Result.Success(cached)
        return runCatching {
            val response = api.fetchCountryCurrencyMappingsCoroutine()
            if (!response.isSuccessful) {
                // A non-2xx response is turned into an HttpException so that runCatching sends it
                // to the failure branch below.
                throw HttpException(response)
            }
            // A null body is treated as an empty list. Entries are keyed by name, so a later entry
            // with a duplicate name replaces an earlier one. The map goes through
            // MapUtils.sortByKey before being cached, and if that returns null the !! throws
            // inside runCatching.
            response.body().orEmpty()
                .associateBy { it.name }
                .let { MapUtils.sortByKey(it)!! }
                .also { sessionManager.countries = it }
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure.Fatal(it) },
        )
    }

    override suspend fun fetchLegacyValidation(
        countryId: Int,
        currencyId: Int,
    ): Result<ValidationResponse> =
        apiManager.fetchBankValidationCoroutine(countryId, currencyId)

    override suspend fun fetchWorkflow(
        countryId: Int,
        currencyId: Int,
    ): Result<BankWorkflowResult> =
        apiManager.fetchBankWorkflowCoroutine(countryId, currencyId)

    override suspend fun createBank(body: UpdateBankRequestBody): Result<Unit> =
        apiManager.createBankAccountCoroutine(body)

    override suspend fun updateBank(
        allocationId: Long,
        body: UpdateBankRequestBody,
    ): Result<Unit> =
        apiManager.updateBankAccountCoroutine(allocationId, body)
}
