/*
 * Loads the current sender's details from the sender repository; no id is passed, so which sender
 * is chosen rests on the repository.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

internal class FetchSenderDetailsUseCase @Inject constructor(
    private val repository: ISenderRepository
) {
    suspend operator fun invoke(): Result<SenderDetailsBo> {
        return repository.getSenderDetails()
    }
}
