/*
 * Request body whose twelve fields are all nullable, each mapped to a JSON key of the same name
 * and serialized through a Moshi JsonClass adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RRTransferAuthRequest(
    @Json(name = "rsp") val rsp: String?,
    @Json(name = "dstCountryIso3Code") val dstCountryIso3Code: String?,
    @Json(name = "dstCurrencyIso3Code") val dstCurrencyIso3Code: String?,
    @Json(name = "srcCurrencyIso3Code") val srcCurrencyIso3Code: String?,
    @Json(name = "transferMethod") val transferMethod: String?,
    @Json(name = "quoteBy") val quoteBy: String?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "fee") val fee: Int?,
    @Json(name = "recipientId") val recipientId: String?,
    @Json(name = "recipientAccountId") val recipientAccountId: String?,
    @Json(name = "quoteHistoryId") val quoteHistoryId: String?,
    @Json(name = "fields") val fields: List<Any>?
)
