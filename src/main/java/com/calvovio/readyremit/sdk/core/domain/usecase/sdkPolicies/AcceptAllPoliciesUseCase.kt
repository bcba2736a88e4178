/*
 * Asks the sender repository to accept all policies and passes back its Result, whose list of
 * strings is returned as is.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

class AcceptAllPoliciesUseCase @Inject constructor(
    private val senderRepository: ISenderRepository
) {
    suspend operator fun invoke(): Result<List<String>> {
        return this.senderRepository.acceptAllPolicies()
    }

}
