/*
 * Declares a suspending contract that turns a transfer's recorded statuses, current status,
 * incomplete-completion flag and creation timestamp string into a status history list.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo

interface ICalculateTransferStatusesUseCase {
    suspend fun calculateStatusHistory(
        transferStatuses: List<TransferBo.TransferStatus>,
        currentTransferStatus: TransferBo.Status,
        transferWasNotFullyCompleted: Boolean,
        transferCreatedAt: String
    ): List<TransferBo.TransferStatus>
}
