/*
 * Moshi-mapped model of one workflow section: a name, info text and an optional list of field
 * items.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter leaves fields null when the JSON has no "fields" key.
 */
@JsonClass(generateAdapter = true)
data class ProviderWorkFlowSectionItem (
    @Json(name = "name") var name: String?,
    @Json(name = "info") val info: String?,
    @Json(name = "fields") var fields: List<ProviderWorkFlowSectionItemFieldItem>? = null
)
