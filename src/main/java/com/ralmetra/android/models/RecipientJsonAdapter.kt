/*
 * Converts Recipient to and from JSON and requires all three string keys. fromJson collects values
 * into nullable locals while scanning the object, then builds the Recipient only after endObject,
 * so a missing key is reported once the whole object is read. toJson writes id, name and lastSix
 * in that order through the same shared String adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Recipient, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "id", "name", "lastSix".
 */
class RecipientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient>() {
    /**
     * Unknown keys fall to -1 and are skipped, so extra fields in the input do not break parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "lastSix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Recipient)"

    override fun fromJson(reader: JsonReader): Recipient {
        var id: String? = null
        var name: String? = null
        var lastSix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with a JsonDataException naming the property,
                // which is a different error from the missing-key error raised below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> lastSix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSix", "lastSix", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"7","name":"A"} passes the loop but throws at lastSix because that key
        // never appeared.
        return Recipient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            lastSix = lastSix ?: throw Util.missingProperty("lastSix", "lastSix", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("lastSix")
        stringAdapter.toJson(writer, value_.lastSix)
        writer.endObject()
    }
}
