package com.ralmetra.android.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the payload for the FaceCheck authentication.
 */
@JsonClass(generateAdapter = true)
data class FaceCheckAuth(
    @Json(name = "token") val token: String,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "faceScan") val faceScan: String,
    @Json(name = "auditTrailImage") val auditTrailImage: String,
    @Json(name = "lowQualityAuditTrailImage") val lowQualityAuditTrailImage: String
)
