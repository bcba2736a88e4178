/*
 * Holds one sender account as Moshi decodes it from JSON. Only name and accountHolderId may be
 * null, and every property is mutable.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderAccountDto(
  var accountId: String,
  var name: String?,
  var accountType: String,
  var accountHolderId: String?,
  var currencyIso3Code: String,
  var countryIso3Code: String,
  var fields: List<OutputFieldDto>
)
