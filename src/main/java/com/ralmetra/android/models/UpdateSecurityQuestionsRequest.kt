/*
 * Request body that pairs a user ID and password with question-answer pairs; answers and
 * triggerName are serialized as passwordQuestions and inAppMessageType, and triggerName may be
 * null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSecurityQuestionsRequest(
    @Json(name = "userId") val userId: String,
    @Json(name = "password") val password: String,
    @Json(name = "passwordQuestions") val answers: List<QuestionAndAnswer>,
    @Json(name = "inAppMessageType") val triggerName: String?
) {
    @JsonClass(generateAdapter = true)
    data class QuestionAndAnswer(
        @Json(name = "questionId") val questionId: Int,
        @Json(name = "answer") val answer: String
    )
}
