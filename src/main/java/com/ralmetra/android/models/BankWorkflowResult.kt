/*
 * Holds the result part of a bank workflow reply: its own instruction text plus the list of pages,
 * in JSON order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the pages key is missing, the list decodes to empty.
 */
@JsonClass(generateAdapter = true)
data class BankWorkflowResult(
    @Json(name = "instructionHeader") val instructionHeader: String? = null,
    @Json(name = "instructionBody") val instructionBody: String? = null,
    @Json(name = "pages") val pages: List<BankWorkflowPage> = emptyList()
)
