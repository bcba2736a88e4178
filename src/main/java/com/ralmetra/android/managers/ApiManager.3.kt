package com.ralmetra.android.managers

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.UpdateBankRequestBody
import com.ralmetra.android.network.models.ValidationResponse
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * API service wrapping the backend API endpoints.
 *
 * @property api Retrofit interface for API endpoints
 * @property sessionManager Session manager for user state
 */
@Singleton
class ApiManager @Inject constructor(
    private val api: CalvovioApi,
    private val sessionManager: SessionManager
) : BaseService() {
    /**
     * Emits the cached accounts first when the session holds any, then always emits the network
     * result, so collectors can receive one or two values. An empty cache is skipped rather than
     * emitted as a success.
     */
    fun fetchBankAccountsFlow(): Flow<Result<List<BankAccount>>> = flow {
        sessionManager.getBankAccounts().takeIf { it.isNotEmpty() }?.let {
            emit(Result.Success(it))
        }
        emit(fetchNetworkBankAccountsCoroutine())
    }.flowOn(Dispatchers.IO)

    suspend fun fetchNetworkBankAccountsCoroutine(): Result<List<BankAccount>> = withContext(Dispatchers.IO) {
        try {
            // The cache is only overwritten when the inner result is a success; a failure result
            // leaves the stored accounts as they were.
            fetchNetworkBankAccounts()
                .doOnSuccess { result -> result.doOnSuccess { sessionManager.setBankAccounts(it) } }
                .blockingGet()
        } catch (throwable: Throwable) {
            // Catching Throwable also catches CancellationException, so a cancelled caller gets a
            // Fatal result instead of the cancellation propagating.
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun fetchCountryCurrencyMappingsCoroutine(): Result<Map<String, CountryCurrency>> = withContext(Dispatchers.IO) {
        try {
            fetchCountryCurrencyMappings().blockingGet()
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun fetchBankValidationCoroutine(
        countryId: Int,
        currencyId: Int
    ): Result<ValidationResponse> = withContext(Dispatchers.IO) {
        try {
            getValidation(countryId, currencyId).blockingGet()
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun fetchBankWorkflowCoroutine(
        countryId: Int,
        currencyId: Int
    ): Result<BankWorkflowResult> = withContext(Dispatchers.IO) {
        try {
            // Checks run in order: HTTP status, then a missing body, then server-side errors, then
            // a missing result. Only the first failing check is reported.
            val response = api.getBankWorkflowCoroutine(countryId, currencyId)
            if (!response.isSuccessful) {
                return@withContext Result.Failure.Fatal(HttpException(response))
            }
            val body = response.body()
                ?: return@withContext Result.Failure.Fatal(
                    IllegalStateException("Bank workflow response was empty.")
                )
            // Server-reported errors take precedence over the payload, even when a result is also
            // present.
            if (body.errors.isNotEmpty()) {
                return@withContext Result.Failure.Errors(body.errors)
            }
            val workflow = body.result
                ?: return@withContext Result.Failure.Fatal(
                    IllegalStateException("Bank workflow payload was missing result.")
                )
            // Carry the instruction header and body over into the workflow result
            Result.Success(workflow.copy(body.instructionHeader, body.instructionBody))
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

    suspend fun updateBankAccountCoroutine(
        allocationId: Long,
        body: UpdateBankRequestBody
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = api.updateBankAccountCoroutine(allocationId, body)
            // Any 2xx counts as success; the response body is not read.
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                Result.Failure.Fatal(HttpException(response))
            }
        } catch (throwable: Throwable) {
            Result.Failure.Fatal(throwable)
        }
    }

}
