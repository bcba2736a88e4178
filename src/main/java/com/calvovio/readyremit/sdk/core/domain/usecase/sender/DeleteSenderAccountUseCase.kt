/*
 * Deletes a sender account by id through the sender account repository; the Unit Result only
 * signals success or failure.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import javax.inject.Inject

class DeleteSenderAccountUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    suspend operator fun invoke(accountId: String): Result<Unit> {
        return repository.deleteSenderAccount(accountId)
    }
}
