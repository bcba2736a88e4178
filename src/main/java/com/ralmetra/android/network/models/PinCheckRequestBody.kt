/*
 * Card id and PIN sent together as a JSON body; both are required.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCheckRequestBody(
    @Json(name = "cardId")
    val cardId: Long,
    @Json(name = "pin")
    val pin: String
)
