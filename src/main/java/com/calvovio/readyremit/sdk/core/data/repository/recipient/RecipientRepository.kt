/*
 * Sends recipient requests through ReadyRemitApi inside withContext on the dispatcher from
 * dispatcher.io(). Each method maps the response DTOs to domain objects with toBo and returns a
 * Kotlin Result instead of throwing. Any Exception raised by the API call or by the mapping
 * becomes Result.failure. The methods share only the injected api and dispatcher and need no call
 * order.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.toBo
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RecipientRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : IRecipientRepository {

    override suspend fun fetchRecipientFields(
        country: String?,
        currency: String?,
        method: String?,
        quoteId: String?
    ): Result<List<FieldSet>> = withContext(dispatcher.io()) {
        try {
            // The four filters, nulls included, go to the API unchanged, and only the fieldSets
            // list of the response is kept.
            val fieldSets = api.getRecipientFields(country, currency, method, quoteId).fieldSets
            // An empty fieldSets list gives Result.success with an empty list, not a failure.
            Result.success(fieldSets.map { it.toBo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchRecipients(): Result<List<RecipientBo>> = withContext(dispatcher.io()) {
        try {
            // Only the recipients list of the response is used, and each entry is mapped
            // separately.
            val recipients = api.getRecipientsWithAccounts().recipients
            Result.success(recipients.map { it.toBo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteRecipient(recipientId: String?): Result<RecipientBo> = withContext(dispatcher.io()) {
        try {
            // The response of the delete call is mapped to RecipientBo and returned as the success
            // value.
            val recipient = api.deleteRecipient(recipientId)
            Result.success(recipient.toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteRecipientAccount(
        recipientId: String?,
        accountId: String?,
        method: String?
    ): Result<RecipientAccountBo> = withContext(dispatcher.io()) {
        try {
            // Only recipientId and accountId are sent to the API.
            val recipientAccount = api.deleteRecipientAccount(recipientId, accountId)
            Result.success(recipientAccount.toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
