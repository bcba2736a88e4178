package com.ralmetra.android.managers

import com.ralmetra.android.models.ActivateInAppCardRequest
import com.ralmetra.android.models.ActivateInAppCardResponse
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.models.CardDetailsResponse
import com.ralmetra.android.models.CardFAQ
import com.ralmetra.android.models.ErrorResponse
import com.ralmetra.android.models.ImageResponse
import com.ralmetra.android.models.NewCardDetails
import com.ralmetra.android.network.CalvovioApi
import com.ralmetra.android.network.models.ValidatePINBody
import com.ralmetra.android.network.models.ValidatePINResponse
import com.ralmetra.android.services.BaseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

// Flow-based calls to the Calvovio API, run on the IO dispatcher.
@Singleton
class ApiManager @Inject constructor(private val api: CalvovioApi) : BaseService() {

    /**
     * A custom getter, so each read builds a new cold flow; the request is sent once per
     * collection, not once per read or at construction.
     */
    val myCardPageContent: Flow<Response<CardDetailsResponse>>
        get() = flow { emit(api.getNewMyCardPage()) }
            .flowOn(Dispatchers.IO)

    val lockFaqFlow: Flow<Response<CardFAQ>>
        get() = flow { emit(api.getLockFaqCoroutine()) }
            .flowOn(Dispatchers.IO)

    /**
     * Nothing runs until the flow is collected, and collecting it twice sends the activation
     * twice.
     */
    fun activateCardFlow(request: ActivateOrEnrollRequest): Flow<Response<ErrorResponse>> = flow {
        emit(api.activateCardCoroutine(request))
    }.flowOn(Dispatchers.IO)

    /**
     * The Response is emitted as is, so callers must check its success status themselves.
     */
    fun activateInAppCardFlow(request: ActivateInAppCardRequest): Flow<Response<ActivateInAppCardResponse>> = flow {
        emit(api.activateInAppCardCoroutine(request))
    }.flowOn(Dispatchers.IO)

    val cardImageFlow: Flow<Response<ImageResponse>>
        get() = flow { emit(api.getCardImageCoroutine()) }
            .flowOn(Dispatchers.IO)

    /**
     * flowOn moves only the upstream emit to IO; the collector keeps its own context.
     */
    fun getCardDetails(id: String): Flow<Response<NewCardDetails>> = flow {
        emit(api.getCardDetails(id))
    }.flowOn(Dispatchers.IO)

    /**
     * The pin is wrapped in a ValidatePINBody and sent as the request body; the id goes as its own
     * argument.
     */
    fun validatePinCoroutine(id: String, pin: String): Flow<Response<ValidatePINResponse>> = flow {
        emit(api.validatePinCoroutine(id, ValidatePINBody(pin)))
    }.flowOn(Dispatchers.IO)

    companion object
}
