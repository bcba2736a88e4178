/*
 * Carries an integer card id and a PIN string, both required in JSON.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateInAppCardRequest(
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "pin") val pin: String,
)
