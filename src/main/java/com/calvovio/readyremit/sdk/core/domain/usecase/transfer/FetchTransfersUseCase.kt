/*
 * Fetches one page of transfer history from the repository by offset and limit, returning the
 * repository's result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

internal class FetchTransfersUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    /**
     * Accepts any Number type and passes it on without checking its range.
     */
    suspend operator fun invoke(offset: Number, limit: Number): Result<TransferHistoryPage> {
        return repository.transferHistory(offset, limit)
    }
}
