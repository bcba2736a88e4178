/*
 * Describes a menu entry: required id, text and directive type strings, plus an optional Modal
 * that defaults to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "directiveType")
    val directiveType: String,
    @Json(name = "modal")
    val modal: Modal? = null
)
