/*
 * Wraps the list of sender accounts under one required accounts key.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderAccountsDto(
  var accounts: List<SenderAccountDto>
)
