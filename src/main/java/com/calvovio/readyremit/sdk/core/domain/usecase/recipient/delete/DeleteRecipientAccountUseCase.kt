/*
 * Deletes one recipient account by passing the recipient id, account id and method to the injected
 * recipient repository, and returns its Result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

/**
 * UseCase for deleting a recipient account
 */
class DeleteRecipientAccountUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(
        recipientId: String?,
        recipientAccountId: String?,
        method: String?
    ): Result<RecipientAccountBo> {
        // Null ids or method are not checked here and reach the repository as given.
        return repository.deleteRecipientAccount(recipientId, recipientAccountId, method)
    }
}
