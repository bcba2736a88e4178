/*
 * Models an AuthStep that carries a security question: its JWT token, question id, question text
 * and SecurityQuestionType, each mapped from the same-named JSON key.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.ralmetra.android.models.SecurityQuestionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionAuthStep(
    @Json(name = "token") override val token: JWT,
    @Json(name = "questionId") val questionId: Int,
    @Json(name = "question") val question: String,
    @Json(name = "dataType") val dataType: SecurityQuestionType
) : AuthStep()
