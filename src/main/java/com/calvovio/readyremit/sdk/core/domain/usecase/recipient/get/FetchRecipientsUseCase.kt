/*
 * Loads all recipients and, given a non-empty transfer method name, keeps every recipient but
 * narrows its accounts to those with that method; repository failures come back as a failed Result
 * rather than being thrown.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

/**
 * UseCase for fetching recipients, optionally keeping only the accounts
 * that use the given transfer method
 */
class FetchRecipientsUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(
        transferMethod: String? = null
    ): Result<List<RecipientBo>> {
        return try {
            // getOrThrow turns a failed Result into an exception, which the catch below wraps back
            // into Result.failure.
            val recipients = repository.fetchRecipients().getOrThrow()

            // Null or empty means no filtering; with "BANK", only accounts whose
            // transferMethod.name is exactly "BANK" remain.
            transferMethod?.let { method ->
                if (method.isNotEmpty()) {
                    // A recipient with no matching account stays in the list, with an empty
                    // account list.
                    val filteredRecipients = recipients.map { recipient ->
                        recipient.copy(
                            recipientAccounts = recipient.recipientAccounts.filter { account ->
                                account.transferMethod.name == method
                            }
                        )
                    }
                    Result.success(filteredRecipients)
                } else {
                    Result.success(recipients)
                }
            } ?: Result.success(recipients)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
