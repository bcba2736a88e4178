/*
 * Creates an account for a recipient by passing the recipient id and request straight to the
 * transfer repository and returning its Result unchanged; the nullable inputs are forwarded as
 * given.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import javax.inject.Inject

class CreateRecipientAccountUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        recipientId: String?,
        createRecipientAccountRequest: CreateRecipientAccountRequest?
    ): Result<RecipientAccountBo> =
        repository.createRecipientAccount(recipientId, createRecipientAccountRequest)
}
