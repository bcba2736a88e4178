/*
 * Models an API error body read by Moshi. trackableErrorCode is ignored by JSON, so every
 * instance, parsed or built, takes its ErrorCode() default when constructed.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.utils.ErrorCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiError(
    @Json(name = "code") val code: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "fieldId") val fieldId: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "details") val details: ApiErrorDetails? = null,
    @Json(ignore = true) val trackableErrorCode: String = ErrorCode()
) {

    /**
     * Use [generateTrackableErrorMessage] instead to generate only the trackable error codes.
     */
    @Deprecated("Use generateTrackableErrorMessage()  instead to generate only the trackable error codes.")
    fun trackable(): ApiError {
        // A new code is taken here rather than reusing trackableErrorCode, so the returned copy's
        // message may carry a different code.
        val errorCode = ErrorCode()
        return copy(
            message = "$message ($errorCode) (10.2.0)"
        )
    }

    /**
     * Unlike trackable(), this leaves message untouched and returns only the stored code in
     * parentheses plus the fixed suffix.
     */
    fun generateTrackableErrorMessage(): String = "($trackableErrorCode) (10.2.0)"
}
