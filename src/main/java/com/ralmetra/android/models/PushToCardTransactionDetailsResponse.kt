/*
 * Pairs an optional detail content under result with a list of ErrorItem under errors, which has
 * no default and so must always be given.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToCardTransactionDetailsResponse(
  @Json(name = "result")
  val result: PushToCardTransactionDetailContent? = null,
  @Json(name = "errors")
  val errors: List<ErrorItem>,
)
