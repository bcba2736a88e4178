/*
 * JSON model of one labelled money adjustment, with all three properties required.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Adjustment(
    val id: String,
    val label: String,
    val amount: Money
)
