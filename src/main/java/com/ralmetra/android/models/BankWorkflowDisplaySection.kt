package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A titled block of text shown in the bank-account workflow. [title] and [value] are both optional so
 * either half of a section can be omitted.
 */
@JsonClass(generateAdapter = true)
data class BankWorkflowDisplaySection(
    @Json(name = "title") val title: String? = null,
    @Json(name = "value") val value: String? = null,
)
