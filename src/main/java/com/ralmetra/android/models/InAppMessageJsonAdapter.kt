/*
 * Converts an InAppMessage to and from a JSON object with four required fields: an integer id and
 * the strings type, title and description. fromJson reads names in any order and matches each
 * against a fixed options table by index. It skips unknown names and turns an explicit null or an
 * absent field into a Moshi error. toJson writes the four fields in a fixed order and refuses a
 * null message.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppMessage>() {
    /**
     * Index order here must match the branches of the when in fromJson: 0 is id, 1 is type, 2 is
     * title and 3 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    /**
     * One non-null string adapter serves type, title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(InAppMessage)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InAppMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppMessage {
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away, while a name that never appears is
                // caught after the loop; a repeated name keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared, so missingProperty reports it by name.
        return InAppMessage(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppMessage?) {
        if (value_ == null) {
            // Nulls are only handled when this adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
