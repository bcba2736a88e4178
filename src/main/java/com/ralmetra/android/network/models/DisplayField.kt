package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single display field with a pre-formatted value and a type.
 */
@JsonClass(generateAdapter = true)
data class DisplayField(
    @Json(name = "id") var id:Int = 0,
    /**
     * The formatted display value to show in the UI.
     * May be null.
     */
    @Json(name = "formattedValue") val formattedValue: String? = null,

    /**
     * The type of the field.
     */
    @Json(name = "type") val type: String? = null,
)
