package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; an empty lastFetchedMessageId is still accepted since only null is
 * checked.
 */
@JsonClass(generateAdapter = true)
/**
 * Wrapper for the conversation message text to be sent.
 */
data class SupportConversationMessageRequest(
  /**
   * The text to send.
   */
  @Json(name = "text")
  val text: String,
  /**
   * The last fetched message Id in the current conversation.
   */
  @Json(name = "lastFetchedMessageId")
  val lastFetchedMessageId: String
)
