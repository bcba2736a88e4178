/*
 * Carries the auth payload: token, sender and transfer details and a balance check. Every field is
 * optional and defaults to null, so any subset of the fields decodes.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadyRemitContent(
  @Json(name = "needsToConfirmSenderDetails") val needsToConfirmSenderDetails: Boolean? = null,
  @Json(name = "authToken") val authToken: String? = null,
  @Json(name = "senderId") val senderId: String? = null,
  @Json(name = "transferMethod") val transferMethod: String? = null,
  @Json(name = "rsp") val rsp: String? = null,
  @Json(name = "balanceCheck") val balanceCheck: RRVirtualSenderAlias? = null,
)
