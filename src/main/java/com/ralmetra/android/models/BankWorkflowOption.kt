/*
 * One choice in a field's options list; label is required, while value and disabled have defaults.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankWorkflowOption(
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false
)
