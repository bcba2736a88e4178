/*
 * Checks through the sender repository whether all policies are accepted; any failure stays inside
 * the returned Result and is not unwrapped here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

class GetIfUserHasAcceptedPolicies @Inject constructor(
    private val senderRepository: ISenderRepository
) {

    suspend operator fun invoke() : Result<Boolean>{
        return  this.senderRepository.hasAcceptedAllPolicies()
    }
}
