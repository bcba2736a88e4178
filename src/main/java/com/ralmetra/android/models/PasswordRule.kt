package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.regex.PatternSyntaxException
import kotlin.jvm.JvmStatic

/**
 * A model class for each part of the password requirement specified by the backend.
 */
@JsonClass(generateAdapter = true)
data class PasswordRule(
    /**
     * Message to be displayed to the user on password requirement.
     */
    @Json(name = "displayText") val displayText: String = "",

    /**
     * Raw string regex pattern.
     */
    @Json(name = "regex") val regex: String = ""
): Serializable {

    /** Null when [regex] is not a valid pattern; such a rule is never reported as unsatisfied. */
    val compiledRegex: Regex? by lazy {
        // The pattern is compiled once per instance on first access.
        try {
            regex.toRegex()
        } catch (e: PatternSyntaxException) {
            null
        }
    }

    companion object {

        /**
         * This method checks whether or not the users password is valid in accordance to the set of
         * rules received from the backend and returns the unsatisfied rules.
         */
        @JvmStatic
        fun validate(
            password: String,
            passwordRules: List<PasswordRule>
        ): List<PasswordRule> =
            passwordRules.filter { it.compiledRegex?.containsMatchIn(password) == false }

    }

}
