/*
 * Repository contract that adds a card account to a recipient; both the recipient ID and the
 * request are nullable, and the created account comes back in a Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.recipient

import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo

interface IRecipientAccountRepository {
    suspend fun createRecipientCardAccount(
        recipient: String?,
        account: CreateRecipientCardAccountRequest?
    ): Result<RecipientAccountBo>
}
