/*
 * Models an analytics event's outcome as a closed set of cases, each rendered by get() to a
 * fixed-format label.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

sealed class EventProperty {
    data class APISuccess(val description: String?) : EventProperty()
    data class APIFailure(val error: String?) : EventProperty()
    object APIError : EventProperty()
    data class Ongoing(val description: String?) : EventProperty()
    object None : EventProperty()

    /**
     * APISuccess("ok") gives "API Response: Success (ok)", and with null the brackets are dropped;
     * Ongoing(null) gives "API Ongoing: " with a trailing space.
     */
    fun get(): String = when (this) {
        is APISuccess -> "API Response: Success".let { input ->
            description?.let { desc ->
                "$input ($desc)"
            } ?: input
        }
        is APIFailure ->
            "API Response: Failure (error: $error)"
        is APIError ->
            "API Response: Failure"
        is Ongoing ->
            "API Ongoing: ${description ?: ""}"
        is None ->
            ""
    }
}
