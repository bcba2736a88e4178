/*
 * Mutable JSON model with two strings that are empty when their key is absent.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectiveItem(
    @Json(name = "directiveType") var directiveType: String = "",
    @Json(name = "directiveText") var directiveText: String = ""
)
