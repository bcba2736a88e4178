/*
 * Joins the non-empty messages of a list of errors with ", "; messages A, null, empty and B give
 * "A, B", and a null list gives an empty string.
 */
@file:JvmName("ErrorKt")

package com.ralmetra.android.core

public fun getErrorMessages(validationError: List<Error>?): String {
    return if (validationError != null) {
        validationError.mapNotNull { error -> error.message?.takeIf { it.isNotEmpty() } }
                .joinToString(", ")
    } else {
        ""
    }
}
