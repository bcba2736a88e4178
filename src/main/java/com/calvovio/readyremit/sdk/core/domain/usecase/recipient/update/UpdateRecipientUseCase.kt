/*
 * Updates a recipient by handing its id and a create-style request to the injected transfer
 * repository; success or failure arrives in the repository's Result with no mapping here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import javax.inject.Inject

internal class UpdateRecipientUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo> {
        return repository.updateRecipient(recipientId, createRecipientRequest)
    }
}
