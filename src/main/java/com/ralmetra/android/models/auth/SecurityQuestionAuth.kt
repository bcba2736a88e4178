/*
 * Moshi model with a string token, an integer question id and its answer, all of them non-null.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionAuth(
    @Json(name = "token") val token: String,
    @Json(name = "questionId") val questionId: Int,
    @Json(name = "answer") val answer: String,
)
