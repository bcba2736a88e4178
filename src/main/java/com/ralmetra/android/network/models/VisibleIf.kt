/*
 * Holds a JSON visibility condition: an optional fieldId and a required value with no default.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisibleIf(
    @Json(name = "fieldId")
    var fieldId: String? = null,
    @Json(name = "value")
    var value: String
)
