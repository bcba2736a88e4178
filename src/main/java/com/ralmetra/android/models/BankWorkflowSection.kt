/*
 * Holds one named bank workflow section: optional info text plus its fields, which default to an
 * empty list.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankWorkflowSection constructor(
    @Json(name = "name") val name: String,
    @Json(name = "info") val info: String? = null,
    @Json(name = "fields") val fields: List<BankWorkflowField> = listOf()
)
