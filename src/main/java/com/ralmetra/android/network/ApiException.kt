/*
 * Builds exceptions that carry a Type and an optional route tag. The companion composes the
 * message passed to Exception, and it throws the case of a status code with no mapping, returning
 * Nothing so callers can use the call as an expression.
 */
package com.ralmetra.android.network

class ApiException(
    val type: Type,
    val logTag: String? = null,
    message: String? = null,
    cause: Throwable? = null
) : Exception(messageFor(logTag, message), cause) {

    enum class Type {
        API_HTTP_PROTOCOL_CONFORMANCE,
        PAYLOAD_CONTRACT_VIOLATION,
        PAYLOAD_MALFORMATION,
        PAYLOAD_MISSING_FOR_SUCCESS,
        PAYLOAD_MISSING_FOR_ERROR
    }

    companion object {
        fun throwForHttpProtocolConformance(statusCode: Int, logTag: String?): Nothing {
            throw ApiException(
                type = Type.API_HTTP_PROTOCOL_CONFORMANCE,
                logTag = logTag,
                message = "Status code $statusCode has no mapping."
            )
        }

        /**
         * The message starts with a generic sentence that quotes the tag when one is present, then
         * adds the extra message after two spaces. For example, tag "X" with message "Bad" gives:
         * An api error occurred for route with tag: "X".  Bad
         */
        private fun messageFor(logTag: String?, message: String?): String {
            var completeMessage = if (logTag === null) {
                "An api error occurred."
            } else {
                "An api error occurred for route with tag: \"$logTag\"."
            }
            message?.let {
                completeMessage += "  $message"
            }
            return completeMessage
        }
    }
}
