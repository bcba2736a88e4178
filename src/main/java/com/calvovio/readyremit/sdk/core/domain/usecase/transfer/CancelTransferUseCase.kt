/*
 * Cancels a transfer by passing its id, the optional sender id and the reason to the transfer
 * repository. It returns that Result, which holds the updated transfer details or the failure.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class CancelTransferUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(
        transferId: String,
        senderId: String?,
        reason: String,
    ): Result<TransferDetailsBo> = repository.cancelTransfer(transferId, senderId, reason)
}
