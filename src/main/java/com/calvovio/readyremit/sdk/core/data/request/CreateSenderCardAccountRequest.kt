/*
 * Holds the request body for creating a sender card account, with country defaulting to USA,
 * currency to USD and account type to CARD, each sent under the JSON name shown. initFromCard
 * keeps those defaults, takes the account holder id from the sender id, and builds a single
 * CARD_ID text field holding the card string.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSenderCardAccountRequest(
    @Json(name = "countryIso3Code")
    val countryIso3Code: String = "USA",

    @Json(name = "currencyIso3Code")
    val currencyIso3Code: String = "USD",

    @Json(name = "accountType")
    val accountType: String = "CARD",

    @Json(name = "accountHolderId")
    val accountHolderId: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "fields")
    val fields: List<OutputFieldDto>,
) {

    companion object {
        fun initFromCard(card: String, senderId: String): CreateSenderCardAccountRequest {
            // The name is the last four characters of the card, e.g. "4111111111111111" gives
            // "1111"; a shorter string is kept whole and an empty one gives an empty name.
            return CreateSenderCardAccountRequest(
                name = card.takeLast(4),
                accountHolderId = senderId,
                fields = listOf(
                    OutputFieldDto.Text(
                        id = "CARD_ID",
                        name = "",
                        value = card,
                        type = OutputFieldType.TEXT
                    )
                )
            )
        }
    }
}
