/*
 * Response listing top-up products, the card balance as a Double, and a message string read from
 * the key insufficentFundsError.
 */
package com.ralmetra.android.network.models.topup

import com.ralmetra.android.models.TopUpData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    @Json(name = "products") val products: List<TopUpData.Product>,
    @Json(name = "cardBalance") val cardBalance: Double,
    @Json(name = "insufficentFundsError") val insufficentFundsError: String,
)
