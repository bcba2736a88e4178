/*
 * Fetches the cancellation reasons offered for one transfer by delegating to the transfer
 * repository. Its Result is returned unchanged, so failures reach the caller without being caught
 * here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchCancellationReasonsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(
        transferId: String,
    ): Result<List<CancellationReason>> = repository.cancellationReasons(transferId)
}
