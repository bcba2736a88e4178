/*
 * Pairs a question group with an answer, and counts as complete once the answer is valid.
 */
package com.ralmetra.android.models

data class SecurityQuestionConfig(
    val id: Int,
    val questions: SecurityQuestionGroup,
    val answer: SecurityAnswer = SecurityAnswer.Empty
) {

    val isComplete: Boolean
        get() = answer.isValid
}
