/*
 * Reads and writes Conversation.Status JSON with Moshi, pairing a numeric statusId with its name.
 * Both fields are required. `fromJson` collects them in any order, skips unknown keys, and fails
 * if either is null or absent. `toJson` writes statusId and then name.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Conversation.Status, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "statusId", "name".
 */
class Conversation_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation.Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusId", "name")

    /**
     * The int and String adapters are each resolved once, when this adapter is built.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Conversation.Status)"

    override fun fromJson(reader: JsonReader): Conversation.Status {
        // Locals start as null so the checks after the loop can tell a missing key from one that
        // was read.
        var statusId: Int? = null
        var name: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusId", "statusId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"Open"} the loop ends with statusId still null, so construction throws
        // missingProperty for statusId.
        return Conversation.Status(
            statusId = statusId ?: throw Util.missingProperty("statusId", "statusId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Conversation.Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusId")
        intAdapter.toJson(writer, value_.statusId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
