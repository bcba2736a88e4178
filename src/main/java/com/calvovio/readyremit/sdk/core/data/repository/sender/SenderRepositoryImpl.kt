/*
 * Loads the authenticated sender's details, checks whether the sender has accepted all policies,
 * and records acceptance, all through the API on the provider's io dispatcher. Any Exception
 * thrown by the API call or by mapping its response is caught and returned as a failed Result, so
 * callers inspect the Result rather than catching.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.sender.toBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import kotlinx.coroutines.withContext

internal class SenderRepositoryImpl(
    private val transferApi: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : ISenderRepository {
    override suspend fun getSenderDetails(): kotlin.Result<SenderDetailsBo> = withContext(dispatcher.io()) {

        try {
            // toBo() runs inside the try, so a mapping error also becomes a failure.
            kotlin.Result.success(transferApi.getAuthenticatedSenderDetails().toBo())
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }

    }

    override suspend fun hasAcceptedAllPolicies(): kotlin.Result<Boolean> = withContext(dispatcher.io()) {
        try {
            // Only the boolean flag is returned; the rest of the response object is dropped.
            kotlin.Result.success(transferApi.getIfSenderHasAcceptedAllPolicies().hasAcceptedAllPolicies)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }

    override suspend fun acceptAllPolicies(): kotlin.Result<List<String>> = withContext(dispatcher.io()) {
        try {
            // On success, the Result carries the accepted policies list from the response.
            kotlin.Result.success(transferApi.acceptAllPolicies().acceptedPolicies)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }
    }
}
