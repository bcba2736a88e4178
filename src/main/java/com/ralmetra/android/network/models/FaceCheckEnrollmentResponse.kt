/*
 * Moshi model for a face-check enrollment reply whose session info may be null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.auth.SessionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCheckEnrollmentResponse(
    @Json(name = "sessionInfo")
    val sessionInfo: SessionInfo?,
)
