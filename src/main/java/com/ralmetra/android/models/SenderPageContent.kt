/*
 * Moshi-mapped model for one page of sender content: an identifier, a type, navigation buttons,
 * headings and two lists of sections. Every property except sequenceId defaults to null, so
 * sequenceId is the only value a JSON object must supply.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.DisplaySectionItem
import com.ralmetra.android.network.models.ProviderWorkFlowButton
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderPageContent(

    @Json(name = "type")

    val type: String? = null,
    @Json(name = "id")

    val id: String? = null,
    @Json(name = "sequenceId")

    val sequenceId: Int,

    @Json(name = "nextButton")
    val nextButton: ProviderWorkFlowButton? = null,

    @Json(name = "previousButton")
    val previousButton: ProviderWorkFlowButton? = null,
    @Json(name = "title")

    val title: String? = null,

    @Json(name = "subTitle")

    val subTitle: String? = null,

    @Json(name = "displaySections")
    val displaySections: List<DisplaySectionItem>? = null,

    @Json(name = "sections")
    val sections: List<Section>? = null


)
