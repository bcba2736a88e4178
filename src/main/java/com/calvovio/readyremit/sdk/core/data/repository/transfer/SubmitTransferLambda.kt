package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.TransferSubmissionResult

/**
 * Captures one transfer request at construction; each invocation hands that same request to the
 * host again.
 */
internal class SubmitTransferLambda(
    private val request: ReadyRemitTransferRequest,
) {
    /**
     * Passes the captured [request] to the host app and returns its result.
     */
    suspend operator fun invoke(): TransferSubmissionResult =
        ReadyRemit.passTransferDataToHost(request)
}
