/*
 * Repository contract for sender card accounts: create one from a request, list those of a sender
 * ID, and delete by account ID.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.sender

import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo

interface ISenderAccountRepository {
    suspend fun createCard(
        account: CreateSenderCardAccountRequest
    ): Result<SenderAccountBo>
    suspend fun fetchCards(senderId: String): Result<List<SenderAccountBo>>
    /**
     * Success carries Unit, so there is no data to read back.
     */
    suspend fun deleteSenderAccount(accountId: String): Result<Unit>
}
