/*
 * Serializable model holding a mutable, initially empty list of CashPickupRequestField entries and
 * an optional service type.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ReviewConfirmRequest(
    @param:Json(name = "fields") var fields: MutableList<CashPickupRequestField> = mutableListOf(),
    @param:Json(name = "serviceType") var serviceType: String? = null
) : Serializable
