/*
 * Models a rates disclaimer with a required integer id and optional text that defaults to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatesDisclaimer(
    @Json(name = "disclaimerId") val disclaimerId: Int,
    @Json(name = "text") val text: String? = null,
)
