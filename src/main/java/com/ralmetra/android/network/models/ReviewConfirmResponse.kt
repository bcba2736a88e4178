package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The result of submitting a cash pickup workflow: either more pages to fill in, or the review of
 * the transfer (titles, display fields and sections, footer, terms and conditions).
 */
@JsonClass(generateAdapter = true)
data class ReviewConfirmResponse(
    @Json(name = "pages") var pages: List<PageItem>? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "subTitle") var subTitle: String? = null,
    @Json(name = "titleSubtext") var titleSubtext: String? = null,
    @Json(name = "displayFields") var displayFields: List<DisplayField>? = null,
    @Json(name = "displaySections") var displaySections: List<DisplaySectionItem>? = null,
    @Json(name = "footer") var footer: ResponseFooter? = null,
    @Json(name = "termsAndConditions") var termsAndConditions: TermsAndConditions? = null
)
