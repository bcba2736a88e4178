package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single label-value pair for display, with pre-formatted values and
 * optional superscript or disclaimer references.
 */
@JsonClass(generateAdapter = true)
data class DisplaySectionField(
    @Json(name = "id") val id: Int,
    /**
     * The label to display for this field in the UI.
     * May be null.
     */
    @Json(name = "label") val label: String?,

    /**
     * The formatted display value to show in the UI.
     * May be null.
     */
    @Json(name = "formattedValue") val formattedValue: String? = null,
    /**
     * The original formatted value before any transformations.
     * May be null.
     */
    @Json(name = "originalFormattedValue") val originalFormattedValue: String?,
    /**
     * The ID of the disclaimer this field refers to, or null.
     */
    @Json(name = "disclaimerId") val disclaimerId: String? = null,
    /**
     * The superscript value for this field, or null.
     */
    @Json(name = "superscript") val superscript: String? = null,
    /**
     * The type of the field.
     */
    @Json(name = "type") val type: String? = null,
)
