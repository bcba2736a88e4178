/*
 * Models a security-images reply of image strings, an isOk flag and optional errors, defaulting to
 * an empty list, false and null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityImagesResponse (
    @Json(name = "images")
    var images: List<String> = emptyList(),
    @Json(name = "isOk")
    val isOk: Boolean = false,
    @Json(name = "errors")
    val errors: List<Error>? = null
)
