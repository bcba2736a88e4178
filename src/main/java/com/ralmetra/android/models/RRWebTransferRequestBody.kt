/*
 * Describes a transfer request body that Moshi reads and writes as JSON, with each property's JSON
 * key set by its @Json name.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so an absent key and an explicit JSON null both end
 * up as null.
 */
@JsonClass(generateAdapter = true)
data class RRWebTransferRequestBody(
    @Json(name = "rsp") val rsp: String?,
    @Json(name = "transferMethod") val transferMethod: String?,
    @Json(name = "quoteBy") val quoteBy: String?,
    @Json(name = "nonce") val nonce: String?,
    @Json(name = "quoteHistoryId") val quoteHistoryId: String?,
    @Json(name = "recipientId") val recipientId: String?,
    @Json(name = "recipientAccountId") val recipientAccountId: String?,
    @Json(name = "sourceAccountId") val sourceAccountId: String?,
    @Json(name = "fields") val fields: List<RRWebTransferField>?
)
