/*
 * Carries one face-check enrollment as JSON through Moshi: three required strings, plus a
 * low-quality image that may be null or absent.
 */
package com.ralmetra.android.models.facecheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCheckEnrollment(
    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "faceScan")
    val faceScan: String,

    @Json(name = "auditTrailImage")
    val auditTrailImage: String,

    @Json(name = "lowQualityAuditTrailImage")
    val lowQualityAuditTrailImage: String?
)
