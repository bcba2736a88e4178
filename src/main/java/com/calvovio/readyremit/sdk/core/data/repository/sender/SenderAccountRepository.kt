/*
 * Wraps the sender-account calls of ReadyRemitApi so that each one runs on the IO dispatcher and
 * reports its outcome as a Result instead of throwing. Each method catches any Exception and
 * returns it as a failure, so callers must check the Result.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.sender.toBo
import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class SenderAccountRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider
) : ISenderAccountRepository {

    override suspend fun fetchCards(senderId: String): Result<List<SenderAccountBo>> =
        withContext(dispatcher.io()) {
            try {
                // The response is mapped to domain objects with toBo inside the try, so a mapping
                // error also becomes a failure.
                Result.success(api.getSenderAccounts(senderId).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun createCard(account: CreateSenderCardAccountRequest): Result<SenderAccountBo> =
        withContext(dispatcher.io()) {
            try {
                Result.success(api.createSenderCard(account).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun deleteSenderAccount(accountId: String): Result<Unit> =
        withContext(dispatcher.io()) {
            try {
                // Any return value is discarded. Success means only that no exception was thrown.
                api.deleteSenderAccount(accountId)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
