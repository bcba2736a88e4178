/*
 * Deletes a recipient by giving its nullable id to the injected recipient repository and returning
 * that Result as is.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

/**
 * UseCase for deleting a recipient
 */
class DeleteRecipientUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(
        recipientId: String?
    ): Result<RecipientBo> {
        // A null id is not rejected at this level.
        return repository.deleteRecipient(recipientId)
    }
}
