/*
 * Creates a card account for a recipient by delegating to the recipient account repository and
 * returning its Result as is; the recipient id and request may be null and are forwarded as given.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create

import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository
import javax.inject.Inject

class CreateRecipientCardUseCase @Inject constructor(
    private val repository: IRecipientAccountRepository
) {
    suspend operator fun invoke(
        recipientId: String?,
        createRecipientCardRequest: CreateRecipientCardAccountRequest?
    ): Result<RecipientAccountBo> =
        repository.createRecipientCardAccount(recipientId, createRecipientCardRequest)
}
