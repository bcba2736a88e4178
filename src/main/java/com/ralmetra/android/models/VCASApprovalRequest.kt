/*
 * Carries a step-up request ID and approval flag, serialized by a generated Moshi adapter under
 * capitalized JSON keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCASApprovalRequest(
    @Json(name = "StepupRequestId") val stepUpRequestId: String,
    @Json(name = "IsApproved") val isApproved: Boolean,
)
