package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo.Status
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo.TransferStatus
import java.time.Instant
import java.time.ZoneOffset

/**
 * Calculates the status history for a transfer, starting with the submitted status and removing unknowns.
 */
class CalculateTransferStatusesUseCase : ICalculateTransferStatusesUseCase {
    /**
     * Returns a list of transfer statuses sorted by date, with a submitted status first. Unknown statuses are removed,
     * as are pending ones when the transfer was not fully completed.
     *
     * @param transferStatuses Current statuses of the transfer.
     * @param currentTransferStatus The current status of the transfer.
     * @param transferWasNotFullyCompleted Indicates if the transfer is not fully completed.
     * @param transferCreatedAt The date of creation of the transfer (Format ISO 8601).
     *
     * @return The list of transfer statuses.*/
    override suspend fun calculateStatusHistory(
        transferStatuses: List<TransferStatus>,
        currentTransferStatus: Status,
        transferWasNotFullyCompleted: Boolean,
        transferCreatedAt: String
    ): List<TransferStatus> {
        // The input list is copied, so the caller's list is left unchanged.
        return transferStatuses
            .toMutableList()
            .apply {
                // Pending entries are dropped only when the transfer was not fully completed;
                // Unknown entries are always dropped.
                removeIf { currentStatusHistoryItem ->
                    currentStatusHistoryItem.status == Status.Unknown ||
                        (currentStatusHistoryItem.status == Status.Pending && transferWasNotFullyCompleted)
                }
            }
            .sortedBy { it.changedDate }
            .toMutableList()
            .apply {
                // The Submitted entry is inserted after sorting, so it stays first even if another
                // status has an earlier date.
                add(
                    index = 0,
                    element = TransferStatus(
                        name = "Submitted",
                        status = Status.Submitted,
                        changedDate = Instant
                            .parse(transferCreatedAt)
                            .atZone(ZoneOffset.UTC),
                    )
                )
            }
    }
}
