/*
 * Holds a security question answer as Moshi reads it from JSON, with every field nullable so that
 * absent keys are allowed.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SecurityQuestionAnswer(
    @Json(name = "passwordQuestionId") val passwordQuestionId: Int?,
    @Json(name = "answer") val answer: String?,
    @Json(name = "question") val question: String?
) : Serializable
