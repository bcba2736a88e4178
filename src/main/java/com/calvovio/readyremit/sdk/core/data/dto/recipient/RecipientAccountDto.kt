/*
 * Holds one recipient account read from or written to JSON; every property has a default, so an
 * absent key gives an empty string or list.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientAccountDto(
    val recipientAccountId: String = "",
    val dstCurrencyIso3Code: String = "",
    val dstCountryIso3Code: String = "",
    var transferMethod: String = "",
    val accountNumber: String? = "",
    val name: String = "",
    var fields: List<OutputFieldDto> = listOf()
)
