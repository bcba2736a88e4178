/*
 * Holds a merchant's name, address and category as nullable, mutable fields that JSON reading and
 * Java serialization can fill.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MerchantData(
    @Json(name = "name") var name: String? = null,
    @Json(name = "address") var address: GenericAddress? = null,
    @Json(name = "category") var category: Category? = null
) : Serializable
