/*
 * Holds accepted policy names, mapped by Moshi to the JSON string array acceptedPolicies.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAcceptedPoliciesDto(
    @Json(name = "acceptedPolicies")
    val acceptedPolicies: List<String>
)
