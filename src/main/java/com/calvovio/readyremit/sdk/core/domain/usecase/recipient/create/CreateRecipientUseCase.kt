/*
 * Creates a recipient by handing the possibly null request to the transfer repository and
 * returning its Result unchanged, with no validation or mapping in between.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import javax.inject.Inject

class CreateRecipientUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(
        createRecipientRequest: CreateRecipientRequest?
    ): Result<RecipientBo> =
        repository.createRecipient(createRecipientRequest)
}
