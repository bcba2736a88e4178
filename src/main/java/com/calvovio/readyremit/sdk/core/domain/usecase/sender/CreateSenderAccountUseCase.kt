/*
 * Creates a sender card account by passing the request to the injected sender account repository
 * and returning the new account, or the failure, in its Result.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import javax.inject.Inject

class CreateSenderAccountUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    suspend operator fun invoke(
        createSenderCardAccountRequest: CreateSenderCardAccountRequest
    ): Result<SenderAccountBo> {
        return repository.createCard(createSenderCardAccountRequest)
    }
}
