/*
 * Holds the request body for creating a recipient card account: destination country, destination
 * currency, transfer method and a list of field entries, each sent under the JSON name given.
 * initFromQuote copies the three values from a QuoteBo as enum names and wraps the card string as
 * the only field.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientCardAccountRequest(
    @Json(name = "dstCountryIso3Code")
    val dstCountryIso3Code: String,
    @Json(name = "dstCurrencyIso3Code")
    val dstCurrencyIso3Code: String,
    @Json(name = "transferMethod")
    val transferMethod: String,
    @Json(name = "fields")
    val fields: List<OutputFieldDto>,
) {

    companion object {
        /**
         * Each of the three values is sent as the enum constant's name. fields always holds
         * exactly one Text entry, with id CARD_ID, an empty name and the card string as its value.
         */
        internal fun initFromQuote(quote: QuoteBo, card: String): CreateRecipientCardAccountRequest {
            return CreateRecipientCardAccountRequest(
                dstCountryIso3Code = quote.destinationCountryISO3Code.name,
                dstCurrencyIso3Code = quote.destinationCurrencyISO3Code.name,
                transferMethod = quote.transferMethod.name,
                fields = listOf(OutputFieldDto.Text(
                    id = "CARD_ID",
                    name = "",
                    value = card,
                    type = OutputFieldType.TEXT)
                )
            )
        }
    }

}
