package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.TransferSubmissionResult

/**
 * The transfer itself is created by the host: the request (nonce, quote and fields already in it)
 * goes to the host's submitTransfer through [SubmitTransferLambda]; the host's result is returned
 * as is. Polling the progress of a duplicate lives in SubmitTransferUseCase.
 */
internal suspend fun submitTransferImpl(request: ReadyRemitTransferRequest): TransferSubmissionResult =
    SubmitTransferLambda(request)()
