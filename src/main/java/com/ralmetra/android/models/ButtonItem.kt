/*
 * Describes one button, read from JSON through Moshi; only the modal may be absent, defaulting to
 * null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonItem(
    @Json(name = "icon") val icon: String,
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String,
    @Json(name = "directiveType") val directiveType: String,
    @Json(name = "modal") val modal: Modal? = null
)
