/*
 * Updates a recipient's account by forwarding both ids and the request to the injected transfer
 * repository, returning its Result unchanged with no mapping or error handling here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import javax.inject.Inject

internal class UpdateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * Declared as operator invoke, so callers run the instance like a function; the create-request
     * type also serves as the update body.
     */
    suspend operator fun invoke(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo> {
        return repository.updateRecipientAccount(
            recipientId,
            recipientAccountId,
            createRecipientAccountRequest
        )
    }
}
