/*
 * Repository contract for sender details and policy acceptance: a Boolean check and an accept call
 * that returns a list of strings.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo

interface ISenderRepository {
    suspend fun getSenderDetails(): Result<SenderDetailsBo>
    suspend fun hasAcceptedAllPolicies(): Result<Boolean>
    suspend fun acceptAllPolicies(): Result<List<String>>
}
