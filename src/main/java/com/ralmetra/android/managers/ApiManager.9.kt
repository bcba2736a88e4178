package com.ralmetra.android.managers

import android.content.SharedPreferences
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.CardLockUnlockResponse
import com.ralmetra.android.models.FCMTokenRequestBody
import com.ralmetra.android.models.NotificationDataResponse
import com.ralmetra.android.models.PushToCardConfirmSenderResponse
import com.ralmetra.android.models.PushToCardTransactionDetailsResponse
import com.ralmetra.android.models.SenderWorkFlowRequest
import com.ralmetra.android.models.VCASApprovalRequest
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

// Network flow functions that submit, fetch, update, lock and unlock data
// through the CalvovioApi on the IO dispatcher.
@Singleton
class ApiManager @Inject constructor(
    private val api: CalvovioApi,
    private val sharedPreferences: SharedPreferences
) : BaseService() {

    fun submitSenderWorkflow(request: SenderWorkFlowRequest): Flow<Response<PushToCardConfirmSenderResponse>> {
        // The flow is cold, so the request is sent once per collection; collecting it twice
        // submits the sender workflow twice.
        return flow {
            // flowOn(Dispatchers.IO) moves only this upstream block to IO; the collector keeps its
            // own dispatcher, so UI code can collect directly.
            val response = api.confirmSender(request)
            // The raw Response is emitted without checking isSuccessful, so HTTP error codes reach
            // the collector as a normal value and only transport failures end the flow with an
            // exception.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun getMasterCardReceipt(transferId: String, transferType: String): Flow<Response<PushToCardTransactionDetailsResponse>>{
        return flow{
            val response = api.getReceipts(transferId, transferType)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun postFCMService(request: FCMTokenRequestBody): Flow<Response<Unit>>{
        return flow {
            val response = api.registerFirebaseToken(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun updateVCASTransactionStatus(request: VCASApprovalRequest): Flow<Response<Unit>>{
        return flow {
            val response = api.updateVCASTransactionStatus(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This calls api.getVCASTransactionStatus despite the "Second" suffix; each collection
     * performs a fresh fetch for the given stepupRequestId.
     */
    fun getVCASTransactionStatusSecond(stepupRequestId: String): Flow<Response<NotificationDataResponse>>{
        return flow {
            val response = api.getVCASTransactionStatus(stepupRequestId)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Lock and unlock send the same request type to different endpoints, so the caller picks the
     * action by choosing the function.
     */
    fun lockCardByUserCoroutine(request: CardLockUnlockRequest): Flow<Response<CardLockUnlockResponse>>{
        return flow {
            val response = api.lockCardByUserCoroutine(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    fun unlockCardByUserCoroutine(request: CardLockUnlockRequest): Flow<Response<CardLockUnlockResponse>>{
        return flow {
            val response = api.unlockCardByUserCoroutine(request)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
