package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.internal.api.CardSessionExpiredException
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Polls the card iFrame session status once per second until:
 * - The card is registered (success with cardId)
 * - The session expires (failure with CardSessionExpiredException)
 * - The caller cancels via coroutine scope
 * Failed status requests are retried on the next poll.
 */
class PollCardSessionUseCase @Inject constructor(
    private val repository: ICardIFrameRepository
) {
    /**
     * Loops until a terminal status arrives and has no timeout of its own, so a caller that never
     * cancels waits as long as the session stays open.
     */
    suspend operator fun invoke(operation: String): Result<CardSessionStatus> {
        while (true) {
            // The delay comes before the first request, so the first check happens one second
            // after the call.
            delay(1000L)
            val sessionStatus = repository.getSessionStatus(operation)
            if (sessionStatus.isSuccess) {
                val data = sessionStatus.getOrThrow()
                // Expiry is checked before cardId, so an expired session fails even if it reports
                // a card.
                if (data.expired) {
                    return Result.failure(CardSessionExpiredException())
                } else if (data.cardId != null) {
                    return Result.success(data)
                }
            }
        }
    }
}
