/*
 * Loads one transfer's details and its status list concurrently on the IO dispatcher. It then
 * replaces the transfer's status history with one built by the delegated status calculator from
 * those statuses, the current status, the completion flag and the creation time.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FetchTransferDetailsUseCase @Inject constructor(
    private val repository: ITransferRepository,
    private val dispatcherProvider: IDispatcherProvider,
) : ICalculateTransferStatusesUseCase by CalculateTransferStatusesUseCase() {

    suspend operator fun invoke(id: String): Result<TransferDetailsBo> =
        withContext(dispatcherProvider.io()) {
            try {
                // Both requests start before either is awaited, so they run in parallel.
                val deferredTransfer = async { repository.transferDetails(id) }
                val deferredTransferStatuses = async { repository.transferStatuses(id) }
                // if we don't get our statues history back at least we would prefer to continue..
                val statuses = deferredTransferStatuses.await().getOrNull().orEmpty()
                // A failed details request throws here and becomes the returned failure, whereas a
                // failed status request above only yields an empty list.
                val transfer = deferredTransfer.await().getOrThrow()
                val statusHistory = calculateStatusHistory(
                    statuses,
                    transfer.status,
                    transfer.transferWasNotFullyCompleted(),
                    transfer.createdAt.orEmpty(),
                )
                Result.success(transfer.copy(statusHistory = statusHistory))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
