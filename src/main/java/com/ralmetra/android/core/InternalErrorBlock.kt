/*
 * Holds an error response's message and field errors, read from the JSON keys "message" and
 * "error"; either may be absent.
 */
package com.ralmetra.android.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalErrorBlock(
    @param:Json(name = "message")
    @property:Json(name = "message")
    var message: String? = null,
    @param:Json(name = "error")
    @property:Json(name = "error")
    var errors: List<Error>? = null,
)
