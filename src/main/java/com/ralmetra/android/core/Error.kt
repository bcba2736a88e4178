/*
 * Serializable error record with a nullable code, message and description, mapped to errorCode,
 * errorMessage and errorDescription in JSON.
 */
package com.ralmetra.android.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Error(
    @Json(name = "errorCode")
    var code: String? = null,
    @Json(name = "errorMessage")
    var message: String? = null,
    @Json(name = "errorDescription")
    var description: String? = null
) : Serializable {
    public companion object {
        /**
         * Description is set to an empty string, not null.
         */
        public fun from(code: String, message: String): Error {
            return Error(code = code, message = message, description = "")
        }
    }
}
