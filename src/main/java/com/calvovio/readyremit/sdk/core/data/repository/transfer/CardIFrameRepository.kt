/*
 * Runs the two card-session calls on the IO dispatcher and turns each outcome into a Kotlin
 * Result, so any Exception from the request or the mapping comes back as Result.failure instead of
 * propagating. Only session creation needs the environment.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.transfer.toBo
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.environment.iFrameApiBaseUrl
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Card sessions for the card-entry page: a created session carries the environment's card page
 * base URL as its domain; its status is read by the session id (the operation).
 */
internal class CardIFrameRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
    private val environment: ReadyRemitEnvironment
) : ICardIFrameRepository {

    override suspend fun createCardSession(customization: CardSessionCustomizationRequest): Result<CardSessionBo> =
        withContext(dispatcher.io()) {
            try {
                // The mapping runs inside the try, so a toBo error also becomes a failure; the
                // base URL is what gives the session its domain.
                Result.success(api.createCardSession(customization).toBo(environment.iFrameApiBaseUrl))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun getSessionStatus(operation: String): Result<CardSessionStatus> =
        withContext(dispatcher.io()) {
            try {
                // The status mapping takes no URL, unlike the created session.
                Result.success(api.getCardSessionStatus(operation).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
