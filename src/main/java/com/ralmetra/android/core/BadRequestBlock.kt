/*
 * Moshi-serialized body holding an optional list of Error entries under the errors key.
 */
package com.ralmetra.android.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BadRequestBlock(
    @Json(name = "errors")
    var errors: List<Error>? = null
)
