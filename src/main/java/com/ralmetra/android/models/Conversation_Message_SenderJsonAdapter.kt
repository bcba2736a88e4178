/*
 * Reads and writes Conversation.Message.Sender JSON with Moshi; senderId and name are required and
 * icon is optional. `fromJson` gathers the keys in any order and skips others. It enforces the
 * required ones twice: once for explicit nulls inside the loop and once for absent keys when
 * building the result. `toJson` writes all three keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Conversation.Message.Sender, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "senderId", "name", "icon".
 */
class Conversation_Message_SenderJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation.Message.Sender>() {
    private val options: JsonReader.Options = JsonReader.Options.of("senderId", "name", "icon")

    /**
     * One String adapter serves all three fields, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "senderId")

    override fun toString(): String = "GeneratedJsonAdapter(Conversation.Message.Sender)"

    override fun fromJson(reader: JsonReader): Conversation.Message.Sender {
        var senderId: String? = null
        var name: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // `icon` has no null check, so {"senderId":"1","name":"A"} parses with icon =
                // null.
                2 -> icon = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order, so an object missing both senderId and
        // name reports senderId.
        return Conversation.Message.Sender(
            senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: Conversation.Message.Sender?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        // A null icon is still passed to the string adapter. Whether the key then appears as null
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
