/*
 * Holds an optional country and phone number, serialized by Moshi under the names country and
 * number.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Country
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneBlock(
    @Json(name = "country")
    val country: Country?,
    @Json(name = "number")
    val number: String?
)
