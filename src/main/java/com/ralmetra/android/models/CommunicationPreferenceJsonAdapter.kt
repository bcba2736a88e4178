/*
 * Converts CommunicationPreference to and from a JSON object with the keys id, label and text.
 * fromJson reads each field into a nullable local and builds the object only after the whole JSON
 * object has been read, so key order does not matter. toJson writes the three keys in a fixed
 * order. Both directions share one String adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunicationPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationPreference>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it: 0 is id, 1 is label, 2 is text, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "text")

    /**
     * This one String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CommunicationPreference>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CommunicationPreference)")
    }

    override fun fromJson(reader: JsonReader): CommunicationPreference {
        var id: String? = null
        var label: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null for any of the three keys throws at once instead of being treated as absent.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id", reader
                        )
                    }
                }
                1 -> label = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "label",
                            "label", reader
                        )
                    }
                }
                2 -> text = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "text",
                            "text", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // The name and its value must both be skipped, or the reader would not be
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // All of id, label and text are required. A key that never appears makes the constructor
        // call below throw missingProperty; for example, {"id":"a","label":"b"} fails on text.
        reader.endObject()
        // "checked" is not serialized and keeps its default value
        return CommunicationPreference(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * A null value is refused, so nullable use needs the nullSafe wrapper named in the message.
     * checked is never written, so a round trip resets it to true.
     */
    override fun toJson(writer: JsonWriter, value_: CommunicationPreference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
