/*
 * Converts a StartSupportConversationResult to and from a JSON object with three required fields.
 * At construction it gets one adapter per field type from the Moshi instance and keeps them for
 * reuse. fromJson reads names in any order, passes each value to the matching adapter, and holds
 * the results in nullable locals. It builds the result only after the closing brace. toJson writes
 * the same three names in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartSupportConversationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartSupportConversationResult>() {
  /**
   * Each name's position here is the branch number in fromJson's when block, so reordering these
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requesterId",
      "conversation", "isActiveConversation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requesterId")

  private val conversationAdapter: JsonAdapter<Conversation> =
      moshi.adapter(Conversation::class.java, emptySet(), "conversation")

  /**
   * Looked up by the primitive boolean class, so the field is read and written as a plain JSON
   * true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActiveConversation")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StartSupportConversationResult").append(')') }

  override fun fromJson(reader: JsonReader): StartSupportConversationResult {
    // These locals stay null until their name is read, so a null after the loop means the field
    // was absent. A repeated name overwrites the earlier value.
    var requesterId: String? = null
    var conversation: Conversation? = null
    var isActiveConversation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        0 -> requesterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requesterId",
            "requesterId", reader)
        1 -> conversation = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "conversation", "conversation", reader)
        // For example, "isActiveConversation": false stores false. An explicit JSON null throws
        // unexpectedNull naming the field.
        2 -> isActiveConversation = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isActiveConversation", "isActiveConversation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, including any nested object or array, so the
          // next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written. If several fields are missing, the error
    // reports requesterId first, then conversation.
    return StartSupportConversationResult(
        requesterId = requesterId ?: throw Util.missingProperty("requesterId", "requesterId",
            reader),
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
            reader),
        isActiveConversation = isActiveConversation ?: throw Util.missingProperty(
            "isActiveConversation", "isActiveConversation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartSupportConversationResult?) {
    // Null is rejected rather than written as JSON null. The message points callers to nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requesterId")
    stringAdapter.toJson(writer, value_.requesterId)
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.name("isActiveConversation")
    booleanAdapter.toJson(writer, value_.isActiveConversation)
    writer.endObject()
  }
}
