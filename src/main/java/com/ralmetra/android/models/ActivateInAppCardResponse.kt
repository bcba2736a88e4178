/*
 * Result of a card activation: a success flag plus a list of Error values, both required.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateInAppCardResponse(
    @Json(name = "successful") val successful: Boolean,
    @Json(name = "errors") val errors: List<Error>,
)
