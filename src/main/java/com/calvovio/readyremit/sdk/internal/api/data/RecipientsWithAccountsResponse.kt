/*
 * Response body holding the list of recipients, each with its accounts.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientsWithAccountsResponse(
  val recipients: List<Recipient>
)
