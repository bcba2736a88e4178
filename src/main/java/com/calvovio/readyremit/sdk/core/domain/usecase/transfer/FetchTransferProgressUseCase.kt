/*
 * Asks the repository for the progress of a transfer identified by a quote history id, forwarding
 * its result as is with no handling of its own.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferProgress
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchTransferProgressUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(quoteHistoryId: String): Result<TransferProgress> {
        return repository.transferProgress(quoteHistoryId)
    }
}
