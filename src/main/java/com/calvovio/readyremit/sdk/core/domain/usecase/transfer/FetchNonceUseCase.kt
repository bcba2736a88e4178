/*
 * Fetches a nonce by delegating to the transfer repository; callers invoke the instance directly
 * and get the repository's Result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.Nonce
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchNonceUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    suspend operator fun invoke(): Result<Nonce> = repository.nonce()
}
