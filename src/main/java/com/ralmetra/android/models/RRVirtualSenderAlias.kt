/*
 * Holds a sender alias read from JSON: four optional text fields, each defaulting to null when
 * absent.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RRVirtualSenderAlias(
  @Json(name = "alias") val alias: String? = null,
  @Json(name = "balance") val balance: String? = null,
  @Json(name = "last4") val last4: String? = null,
  @Json(name = "externalId") val externalId: String? = null
)
