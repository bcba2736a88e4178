/*
 * Holds one page of a bank workflow as read from JSON. type and id are required, while every other
 * property may be absent and then takes the empty list, zero or null default declared here.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankWorkflowPage(
  @Json(name = "type")
  val type: String,
  @Json(name = "displaySections")
  val displaySections: List<BankWorkflowDisplaySection> = emptyList(),
  @Json(name = "sections")
  val sections: List<BankWorkflowSection> = emptyList(),
  @Json(name = "id")
  val id: String,
  @Json(name = "sequenceId")
  val sequenceId: Int = 0,
  @Json(name = "nextButton")
  val nextButton: BankWorkflowButton? = null,
  @Json(name = "previousButton")
  val previousButton: BankWorkflowButton? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "subTitle")
  val subTitle: String? = null,
)
