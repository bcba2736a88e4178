/*
 * Holds detail content as display sections, a footer, receipt download text and URL, and a type
 * string, all nullable and defaulting to null so that any key may be missing from the JSON; the
 * generated Moshi adapter reads and writes it.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.DisplaySectionItem
import com.ralmetra.android.network.models.ResponseFooter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToCardTransactionDetailContent(
  @Json(name = "displaySections")
  val displaySections: List<DisplaySectionItem>? = null,
  @Json(name = "footer")
  val footer: ResponseFooter? = null,
  @Json(name = "downloadReceiptText")
  val downloadReceiptText: String? = null,
  @Json(name = "downloadReceiptUrl")
  val downloadReceiptUrl: String? = null,
  @Json(name = "type")
  val type: String? = null,
)
