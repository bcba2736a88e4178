/*
 * Carries one boolean telling whether all policies are accepted, mapped by Moshi from
 * hasAcceptedAllPolicies.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptPoliciesDto(
    @Json(name = "hasAcceptedAllPolicies")
    val hasAcceptedAllPolicies: Boolean
)
