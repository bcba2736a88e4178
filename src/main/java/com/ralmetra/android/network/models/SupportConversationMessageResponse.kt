package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike StartSupportConversationResult this carries no isActiveConversation flag; both fields are
 * required when read.
 */
@JsonClass(generateAdapter = true)
/**
 * Response body after conversation message has been sent.
 */
data class SupportConversationMessageResponse(
  /**
   * Identifier of the person who made the request.
   */
  @Json(name = "requesterId")
  val requesterId: String,
  /**
   * The conversation the message was sent to.
   */
  @Json(name = "conversation")
  val conversation: Conversation
)
