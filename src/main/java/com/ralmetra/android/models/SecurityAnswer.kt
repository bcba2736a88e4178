/*
 * Models a user's answer to a security question as a sealed type with three variants: no answer,
 * free text or a date. Each variant reports whether it has an answer and renders it as a string,
 * and isValid needs both a question id other than NO_QUESTION and an answer.
 */
package com.ralmetra.android.models

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

sealed class SecurityAnswer {
    abstract val questionId: Int
    abstract val hasAnswer: Boolean
    abstract fun answerAsString(): String

    val hasQuestion
        get() = questionId != NO_QUESTION

    val isValid
        get() = hasQuestion && hasAnswer

    object Empty : SecurityAnswer() {
        override val questionId = NO_QUESTION
        override val hasAnswer = false
        override fun answerAsString() = ""
    }

    data class Text(
        override val questionId: Int = NO_QUESTION,
        val answer: String? = null
    ) : SecurityAnswer() {

        /**
         * Blank text, such as spaces only, counts as no answer.
         */
        override val hasAnswer
            get() = !answer.isNullOrBlank()

        override fun answerAsString() = answer ?: ""
    }

    data class Date(
        override val questionId: Int = NO_QUESTION,
        val answer: LocalDate? = null
    ) : SecurityAnswer() {

        override val hasAnswer
            get() = answer != null

        override fun answerAsString() =
            answer?.format(DATE_FORMAT_FOR_SUBMISSION) ?: ""

        companion object {
            /**
             * Renders LocalDate.of(1990, 3, 7) as 1990-03-07.
             */
            @JvmStatic
            val DATE_FORMAT_FOR_SUBMISSION = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        }
    }

    companion object {
        const val NO_QUESTION = -1
    }
}
