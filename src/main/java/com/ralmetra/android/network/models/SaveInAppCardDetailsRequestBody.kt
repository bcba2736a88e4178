/*
 * Holds the four values sent to save an in-app card, with JSON keys such as Id for workflowId, and
 * supports Java serialization.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SaveInAppCardDetailsRequestBody(
  @Json(name = "Id") val workflowId: String,
  @Json(name = "ParticipantId") val participantId: Int,
  @Json(name = "CardId") val cardId: Int,
  @Json(name = "Pin") val pin: String
) : Serializable
