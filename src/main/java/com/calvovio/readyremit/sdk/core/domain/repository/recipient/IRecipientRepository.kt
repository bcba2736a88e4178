/*
 * Repository contract for listing recipients, fetching input field sets for a country, currency,
 * method and quote, and deleting a recipient or one of its accounts. Every call suspends and
 * reports through a Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.recipient

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

interface IRecipientRepository {
    suspend fun fetchRecipients(): Result<List<RecipientBo>>

    suspend fun fetchRecipientFields(
        country: String?,
        currency: String?,
        method: String?,
        quoteId: String?
    ): Result<List<FieldSet>>

    /**
     * All three arguments are nullable, and success returns the affected RecipientAccountBo rather
     * than Unit.
     */
    suspend fun deleteRecipientAccount(
        recipientId: String?,
        accountId: String?,
        method: String?,
    ): Result<RecipientAccountBo>
    suspend fun deleteRecipient(recipientId: String?): Result<RecipientBo>
}
