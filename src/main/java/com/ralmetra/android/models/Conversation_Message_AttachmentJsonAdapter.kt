/*
 * Converts Conversation.Message.Attachment objects to and from JSON objects with url, thumbnail
 * and type keys. url and type are required and fail on null or absence, thumbnail may be null or
 * missing, and unknown keys are skipped. The type value is read and written by whatever adapter
 * the Moshi instance supplies for Attachment.Type.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Conversation_Message_AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation.Message.Attachment>() {
    /**
     * Index 0 is url, 1 thumbnail and 2 type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail",
            "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Comes from the same String lookup as stringAdapter; only the missing null check in fromJson
     * makes thumbnail optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "thumbnail")

    private val typeAdapter: JsonAdapter<Conversation.Message.Attachment.Type> =
            moshi.adapter(Conversation.Message.Attachment.Type::class.java, emptySet(), "type")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("Conversation.Message.Attachment").append(')') }

    override fun fromJson(reader: JsonReader): Conversation.Message.Attachment {
        var url: String? = null
        var thumbnail: String? = null
        var type: Conversation.Message.Attachment.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                1 -> {
                    // No null check here: an explicit null and an absent key both leave thumbnail
                    // null.
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A null type fails immediately, while a missing type key fails only after
                    // endObject.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // thumbnail is always passed explicitly, so a default declared for it in Attachment is
        // never applied by this adapter.
        return Conversation.Message.Attachment(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                thumbnail = thumbnail,
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    /**
     * Writes url, thumbnail and type in that order; a null value must be handled by wrapping this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Conversation.Message.Attachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
