/*
 * Holds the result of completing an on-demand transaction: a transaction number, a fee banner, two
 * status flags, a status code and any errors. Every property is nullable and defaults to null, so
 * a missing key leaves it null.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandTransactionCompleteResponse(
    @Json(name = "transactionNumber")
    var transactionNumber: String? = null,

    @Json(name = "feeBanner")
    var feeBanner: FeeBanner? = null,

    @Json(name = "isOk")
    var isOk: Boolean? = null,

    @Json(name = "isNotOk")
    var isNotOk: Boolean? = null,

    @Json(name = "statusCode")
    var statusCode: String? = null,

    @Json(name = "errors")
    val errors: List<Error>? = null
)
