/*
 * Fetches a sender's cards by id from the sender account repository, returning the list inside the
 * repository's Result with no filtering or mapping.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import javax.inject.Inject

class FetchSenderCardsUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    suspend operator fun invoke(
        senderId: String
    ): Result<List<SenderAccountBo>> {
        return repository.fetchCards(senderId)
    }
}
