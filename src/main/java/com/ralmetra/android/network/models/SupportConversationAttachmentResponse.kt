package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same shape as the message response but without isActiveConversation; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class SupportConversationAttachmentResponse(
  /**
   * Identifier of the person who made the request.
   */
  @Json(name = "requesterId")
  val requesterId: String,
  /**
   * The conversation the attachment belongs to.
   */
  @Json(name = "conversation")
  val conversation: Conversation
)
