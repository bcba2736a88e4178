/*
 * Holds a requester id, a Conversation and an active-conversation flag. Its properties are var, so
 * they can be reassigned after parsing.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSupportConversationResult(
    @Json(name = "requesterId")
    var requesterId: String,
    @Json(name = "conversation")
    var conversation: Conversation,
    @Json(name = "isActiveConversation")
    var isActiveConversation: Boolean
)
