/*
 * Creates a recipient card account through the remote API and returns it as a domain model in a
 * Result, so callers get a failed Result rather than a thrown exception.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RecipientAccountRepository @Inject constructor(private val api: ReadyRemitApi, private val dispatcher: IDispatcherProvider) :
    IRecipientAccountRepository {

    override suspend fun createRecipientCardAccount(
        recipient: String?,
        account: CreateRecipientCardAccountRequest?,
    ): Result<RecipientAccountBo> {
        // The API call and the mapping run inside the context that the injected provider gives for
        // IO work.
        return withContext(dispatcher.io()) {
            try {
                // Both arguments are passed on unchanged, even when null. The `toBo()` mapping
                // sits inside the try block, so an error while mapping also becomes a failed
                // Result.
                Result.success(api.createRecipientCard(recipient, account).toBo())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
