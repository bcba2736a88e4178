/*
 * Describes one allocation row: id is required with no default, while label, formattedValue and
 * disclaimerId default to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllocationRow(
    @Json(name = "id")
    val id: Int,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "formattedValue")
    val formattedValue: String? = null,
    @Json(name = "disclaimerId")
    val disclaimerId: String? = null
)
