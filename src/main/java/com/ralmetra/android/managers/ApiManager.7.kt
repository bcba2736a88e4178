package com.ralmetra.android.managers

import com.ralmetra.android.models.AllocationResponse
import com.ralmetra.android.models.BankDetailsResponse
import com.ralmetra.android.models.CurrencyResponse
import com.ralmetra.android.models.ExchangeRateItem
import com.ralmetra.android.models.OnDemandResponse
import com.ralmetra.android.models.OnDemandTransactionCompleteResponse
import com.ralmetra.android.models.Terms
import com.ralmetra.android.models.TransactionRequest
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.MoneyTransferRequestBody
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Each method wraps one API call in a cold flow on Dispatchers.IO, so callers may collect on the
 * main thread. The call runs only when the flow is collected. Exceptions thrown by the call reach
 * the collector.
 */
@Singleton
class ApiManager @Inject constructor(private val api: CalvovioApi) : BaseService() {

    fun getMasterCardCurrencies(): Flow<Response<CurrencyResponse>> = flow {
        emit(api.getMasterCardCurrencies())
    }.flowOn(Dispatchers.IO)

    fun getMasterCardRates(request: TransactionRequest): Flow<Response<AllocationResponse>> = flow {
        emit(api.getMasterCardRates(request))
    }.flowOn(Dispatchers.IO)

    fun getODTBanks(): Flow<Response<OnDemandResponse>> = flow {
        emit(api.getODTBankAccounts())
    }.flowOn(Dispatchers.IO)

    /**
     * bankId is passed through unchecked. An empty value is still sent.
     */
    fun getBankDetails(bankId: String): Flow<Response<BankDetailsResponse>> = flow {
        emit(api.getBankDetails(bankId))
    }.flowOn(Dispatchers.IO)

    fun getExchangeRates(
        senderCurrencyCode: String,
        destinationCurrencyCode: String,
        sendingAmount: String,
        bankAccountId: String
    ): Flow<Response<List<ExchangeRateItem>>> = flow {
        // The API takes the amount first, so the arguments are reordered here and do not follow
        // this method's parameter order.
        emit(api.getExchangeRates(sendingAmount, senderCurrencyCode, destinationCurrencyCode, bankAccountId))
    }.flowOn(Dispatchers.IO)

    fun fetchTerms(): Flow<Response<Terms>> = flow {
        emit(api.getTerms())
    }.flowOn(Dispatchers.IO)

    fun makeBankTransfer(body: MoneyTransferRequestBody): Flow<Response<OnDemandTransactionCompleteResponse>> =
        flow {
            // The flow is cold, so every collection sends another transfer request. Collect it
            // once per intended transfer.
            emit(api.makeBankTransfer(body))
        }.flowOn(Dispatchers.IO)
}
