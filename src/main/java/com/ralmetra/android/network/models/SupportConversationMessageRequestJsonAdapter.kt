/*
 * Converts a SupportConversationMessageRequest to and from a JSON object with two required string
 * fields, text and lastFetchedMessageId. Both fields share one String adapter taken from Moshi.
 * fromJson accepts the fields in any order, skips unknown names, and builds the request after the
 * object closes. It throws if a field is null or absent.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportConversationMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportConversationMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "lastFetchedMessageId")

  /**
   * This one adapter serves both fields. "text" is only the name passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SupportConversationMessageRequest").append(')') }

  override fun fromJson(reader: JsonReader): SupportConversationMessageRequest {
    var text: String? = null
    var lastFetchedMessageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is text and index 1 is lastFetchedMessageId, following the options order.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // An empty string is accepted as a value. Only a JSON null throws here.
        1 -> lastFetchedMessageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastFetchedMessageId", "lastFetchedMessageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both fields are missing, the error names text, because it is checked first.
    return SupportConversationMessageRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        lastFetchedMessageId = lastFetchedMessageId ?: throw Util.missingProperty(
            "lastFetchedMessageId", "lastFetchedMessageId", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: SupportConversationMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes text before lastFetchedMessageId. Both are written every time because neither can be
    // null.
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("lastFetchedMessageId")
    stringAdapter.toJson(writer, value_.lastFetchedMessageId)
    writer.endObject()
  }
}
