/*
 * Cancels one transfer by its id. It wraps the reason and the optional sender id into a
 * cancellation request, sends the request through the repository's API, and returns either the
 * mapped details or the caught error as a Result.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.request.TransferCancellationRequest
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.internal.api.data.toBo

internal class CancelTransferLambda(
    private val reason: String,
    private val senderId: String?,
    private val repository: TransferRepository,
    private val id: String
) {

    suspend operator fun invoke(): Result<TransferDetailsBo> {
        return try {
            val request = TransferCancellationRequest(
                cancellationReason = reason,
                senderId = senderId
            )
            val response = repository.api.cancelTransfer(
                transferId = id,
                cancelTransferRequest = request
            )
            Result.success(response.toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
