/*
 * Converts SupportConversationMessageResponse to and from JSON with Moshi, and both requesterId
 * and conversation must be present and non-null. The constructor gets a String adapter and a
 * Conversation adapter from the Moshi instance, and fromJson and toJson hand each field's value to
 * one of them. fromJson matches key names against a fixed options table, collects the two values,
 * and builds the response only after the object is closed. toJson writes both keys in a fixed
 * order and rejects a null value.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Conversation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportConversationMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportConversationMessageResponse>() {

    /**
     * The index order here is what selectName returns, so it must match the when branches in
     * fromJson: 0 is requesterId and 1 is conversation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requesterId",
        "conversation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "requesterId"
    )

    private val conversationAdapter: JsonAdapter<Conversation> = moshi.adapter(
        Conversation::class.java,
        emptySet(), "conversation"
    )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SupportConversationMessageResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SupportConversationMessageResponse {
        reader.beginObject()
        var requesterId: String? = null
        var conversation: Conversation? = null

        // If a key appears twice, the later value overwrites the earlier one; for example,
        // requesterId "a" then "b" yields "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requesterId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here straight away, instead of being treated as
                    // an absent key.
                    if (requesterId == null) {
                        throw Util.unexpectedNull("requesterId", "requesterId", reader)
                    }
                }

                1 -> {
                    conversation = conversationAdapter.fromJson(reader)
                    if (conversation == null) {
                        throw Util.unexpectedNull("conversation", "conversation", reader)
                    }
                }

                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value are skipped, and unknown fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected after the whole object is read; for example,
        // {"conversation":{...}} reaches this line and fails for requesterId.
        if (requesterId == null) {
            throw Util.missingProperty("requesterId", "requesterId", reader)
        }
        if (conversation == null) {
            throw Util.missingProperty("conversation", "conversation", reader)
        }

        return SupportConversationMessageResponse(requesterId, conversation)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SupportConversationMessageResponse?
    ) {
        // Only non-null values are written; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requesterId")
        stringAdapter.toJson(writer, value_.requesterId)

        writer.name("conversation")
        conversationAdapter.toJson(writer, value_.conversation)

        writer.endObject()
    }
}
