package com.ralmetra.android.ui.error

import android.content.Context

import androidx.annotation.StringRes

import com.ralmetra.android.R
import com.ralmetra.android.core.Result

import retrofit2.HttpException

/**
 * A safe way to extract desired user friendly error message from a failure.
 *
 * @param context Context to access resources from. If null, no fallback string resource is used.
 * @param defaultResId Default resource ID for error message if none is provided else.
 *                     Used only if context is provided.
 */
@JvmOverloads
fun Result.Failure<*>.extractErrorMessage(
    context: Context?,
    @StringRes defaultResId: Int = R.string.text_error_message_default
): String {
    // Falls through to the default string only when context is non-null; with no context every
    // branch ends in an empty string rather than null.
    return when (this) {
        is Result.Failure.Errors<*> -> {
            // Only the first reported error is shown; an empty list or a null message drops to the
            // default resource.
            reported.firstOrNull()?.message
                ?: context?.getString(defaultResId)
                ?: ""
        }

        is Result.Failure.Fatal -> {
            // Any non-HTTP throwable skips body parsing and uses its own message.
            val httpError = throwable as? HttpException

            if (httpError != null) {
                // Reading the error body consumes it, so a second read of this response yields
                // nothing.
                val rawErrorJson = httpError.response()?.errorBody()?.string()

                if (rawErrorJson != null) {
                    // Extract top-level "message"
                    val topLevelMessage = Regex("\"message\"\\s*:\\s*\"([^\"]*)\"")
                        .find(rawErrorJson)
                        ?.groupValues
                        ?.getOrNull(1)
                        ?.takeIf { it.isNotBlank() }

                    // Extract all unique "errorMessage" values
                    val errorMessages = Regex("\"errorMessage\"\\s*:\\s*\"([^\"]*)\"")
                        .findAll(rawErrorJson)
                        .mapNotNull { it.groupValues.getOrNull(1)?.takeIf { msg -> msg.isNotBlank() } }
                        .distinct()
                        .toList()

                    // Combine and avoid duplicates (if one matches top-level)
                    val allMessages = listOfNotNull(topLevelMessage) +
                            errorMessages.filterNot { it.equals(topLevelMessage, ignoreCase = true) }

                    // Example: top-level "Invalid" plus errorMessage values "invalid" and "Too
                    // short" gives "Invalid\nToo short"; the case-insensitive filter drops the
                    // duplicate.
                    val fullMessage = allMessages.joinToString("\n").takeIf { it.isNotBlank() }

                    if (!fullMessage.isNullOrBlank()) {
                        return fullMessage
                    }
                }
            }

            // Reached when the body is missing or neither key yields a non-blank value.
            throwable.message
                ?: context?.getString(defaultResId)
                ?: ""
        }

        else -> {
            context?.getString(defaultResId) ?: ""
        }
    }
}
