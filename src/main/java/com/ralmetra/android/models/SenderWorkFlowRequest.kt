/*
 * Moshi-mapped model holding a transfer method, an rsp value and a list of CashPickupRequestField
 * entries; only fields has no default.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.CashPickupRequestField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderWorkFlowRequest (
    @Json(name = "transferMethod")
   val transferMethod : String? = null,
    @Json(name = "rsp")
   val rsp: String? = null,

    @Json(name = "fields")
    val fields: List<CashPickupRequestField>
)
