/*
 * Holds one page read from JSON, with its texts, optional content and section lists, navigation
 * buttons and sequenceId.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. sequenceId has no default, so the JSON must supply
 * it. relatedProviderId defaults to 0 when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class PageItem(
    @Json(name = "title")
    val title: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "info")
    val info: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "sections")
    var sections: List<ProviderWorkFlowSectionItem>? = null,
    @Json(name = "displaySections")
    var displaySections: List<DisplaySectionItem>? = null,
    @Json(name = "id")
    val id: String?,
    @Json(name = "nextButton")
    val nextButton: ProviderWorkFlowButton?,
    @Json(name = "previousButton")
    val previousButton: ProviderWorkFlowButton?,
    @Json(name = "sequenceId")
    val sequenceId: Int,
    var relatedProviderId: Int = 0
)
