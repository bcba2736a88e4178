package com.ralmetra.android.managers

import com.ralmetra.android.models.Allocations
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.Document
import com.ralmetra.android.models.UnsupportedModel
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.ToTPLoginRequest
import com.ralmetra.android.network.models.ToTPRequest
import com.ralmetra.android.network.models.UpdateAllocationsRequest
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

// Flow-returning wrappers that run CalvovioApi calls on the IO dispatcher.
@Singleton
class ApiManager @Inject constructor(
    private val api: CalvovioApi
) : BaseService() {

  // region Unsupported OS
  fun getUnsupportedOSMessage(): Flow<Response<UnsupportedModel>> =
      flow { emit(api.getUnsupportedOSMessage("1")) }.flowOn(Dispatchers.IO)

  // endregion
  // region Get All Bank Accounts
  fun getBankAccountsCoroutines(): Flow<Response<List<BankAccount>>> =
      flow { emit(api.getBankAccountsCoroutines()) }.flowOn(Dispatchers.IO)

  // endregion
  // region Get USER allocations
  fun getAllocationsCoroutines(): Flow<Response<Allocations>> =
      flow { emit(api.getAllocationsCoroutines()) }.flowOn(Dispatchers.IO)

  // endregion
  // region Update USER allocations
  fun updateAllocationsCoroutinesCoroutines(body: UpdateAllocationsRequest)
      : Flow<Response<Unit>> =
      flow { emit(api.updateAllocationsCoroutines(body)) }.flowOn(Dispatchers.IO)

  // endregion
  // region TOTP ENDPOINTS
  fun postTOTPCodeCo(passCode: String): Flow<Response<Unit>> {
    // Emits exactly one Response per collection; collecting twice posts the code twice.
    return flow {
      val request = ToTPRequest(passCode)
      emit(api.postTOTPResponse(request))
    }.flowOn(Dispatchers.IO)
  }

  /**
   * Emits the raw Response, so non-2xx results arrive as a normal emission; only network or
   * conversion errors surface as exceptions in the collector.
   */
  fun loginWithTOTPCodeCo(passCode: String, token: String): Flow<Response<AuthResult>> {
    return flow {
      // Argument order is passCode then token, matching ToTPLoginRequest's constructor.
      val request = ToTPLoginRequest(passCode, token)
      emit(api.loginWithTOTP(request))
    }.flowOn(Dispatchers.IO)
  }

    /**
     * Cold flow: the request runs only when collected, once per collector, on Dispatchers.IO
     * because of flowOn; the collector resumes on its own context.
     */
    fun fetchDocumentsCo(): Flow<Response<List<Document>>> {
        return flow {
            val documents = api.getDocumentsCo()
            emit(documents)
        }.flowOn(Dispatchers.IO)
    }
}
