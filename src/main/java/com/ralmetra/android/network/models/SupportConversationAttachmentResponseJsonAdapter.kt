/*
 * Converts a SupportConversationAttachmentResponse to and from a JSON object with two required
 * fields, requesterId and conversation. Name matching uses a prebuilt options table. Each value
 * goes to a String or Conversation adapter fetched from Moshi at construction. Fields may arrive
 * in any order, and unknown ones are skipped. The object is built only once both fields are
 * present.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportConversationAttachmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportConversationAttachmentResponse>() {
  /**
   * The index of each name here matches the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requesterId",
      "conversation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requesterId")

  private val conversationAdapter: JsonAdapter<Conversation> =
      moshi.adapter(Conversation::class.java, emptySet(), "conversation")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SupportConversationAttachmentResponse").append(')')
      }

  override
      fun fromJson(reader: JsonReader): SupportConversationAttachmentResponse {
    // A null after the loop means the name never appeared. An explicit JSON null fails earlier,
    // inside the loop.
    var requesterId: String? = null
    var conversation: Conversation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requesterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requesterId",
            "requesterId", reader)
        1 -> conversation = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "conversation", "conversation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing requesterId is reported before a missing conversation.
    return SupportConversationAttachmentResponse(
        requesterId = requesterId ?: throw Util.missingProperty("requesterId", "requesterId",
            reader),
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: SupportConversationAttachmentResponse?) {
    // This method refuses null, so nullable values need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always requesterId then conversation, whatever order the input used.
    writer.beginObject()
    writer.name("requesterId")
    stringAdapter.toJson(writer, value_.requesterId)
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.endObject()
  }
}
