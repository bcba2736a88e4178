package com.ralmetra.android.managers

import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.models.PushToCardConfirmSenderResponse
import com.ralmetra.android.models.PushToCardTransferIdResponse
import com.ralmetra.android.models.RRWebTransferRequestBody
import com.ralmetra.android.models.ReadyRemitAuthRequest
import com.ralmetra.android.models.ReadyRemitAuthResponse
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.UpdateUserProfileBody
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

// Wraps backend API calls as flows which run on the IO dispatcher.
@Singleton
class ApiManager @Inject constructor(
    private val api: CalvovioApi
) : BaseService() {

    // ====== Transfers ======

    fun submitPushToCardRequestWebFlow(
        request: RRWebTransferRequestBody
    ): Flow<Response<PushToCardTransferIdResponse>> = flow {
        // The call runs only when the flow is collected, and on Dispatchers.IO because of flowOn,
        // so callers may collect from the main thread.
        val response = api.submitPushToCardRequestWeb(request)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== User Profile ======

    fun saveUserProfile(
        userProfile: UserProfile
    ): Flow<Response<UserProfile>> = flow {
        // The profile is wrapped in UpdateUserProfileBody before sending, while the reply comes
        // back as a UserProfile.
        val body = UpdateUserProfileBody(userProfile)
        val response = api.saveUserProfile(body)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Readyremit Auth ======

    fun startReadyRemitAuthProcess(
        request: ReadyRemitAuthRequest
    ): Flow<Response<ReadyRemitAuthResponse>> = flow {
        val response = api.startReadyRemit(request)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Push to card ======

    fun getSenderWorkflow(
        transferMethod: String,
        rsp: String
    ): Flow<Response<PushToCardConfirmSenderResponse>> = flow {
        // The API takes rsp first and transferMethod second, the reverse of this method's
        // parameter order, so swapping them here would send each value in the other's slot.
        val response = api.getSenderWorkflow(rsp, transferMethod)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // ====== Cash Pick-Up ======

    fun getCascadingProvinceState(
        countryCode: String
    ): Flow<Response<CashPickUpDropDownResponse>> = flow {
        val response = api.getCascadingProvinceState(countryCode)
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Cities are looked up by both country and state, so this is meant to follow
     * getCascadingProvinceState once a state is chosen.
     */
    fun getCascadingCities(
        countryCode: String,
        stateCode: String
    ): Flow<Response<CashPickUpDropDownResponse>> = flow {
        val response = api.getCascadingCities(countryCode, stateCode)
        emit(response)
    }.flowOn(Dispatchers.IO)
}
