/*
 * Fetches a transfer's receipt as raw bytes by passing the transfer id to the transfer repository
 * and returning its Result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchReceiptDataUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(transferId: String): Result<ByteArray> = repository.receiptData(transferId)
}
