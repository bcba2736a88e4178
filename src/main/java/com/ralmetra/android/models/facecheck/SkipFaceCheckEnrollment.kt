/*
 * JSON body with a single "skip" flag that defaults to true when omitted.
 */
package com.ralmetra.android.models.facecheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkipFaceCheckEnrollment(
    @Json(name = "skip")
    val skip: Boolean = true
)
