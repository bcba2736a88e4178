/*
 * Converts StateOption to and from a JSON object whose keys selected, text and value map to
 * isSelected, name and value. All three properties are required, so no bitmask or reflective
 * constructor is involved. fromJson collects the values in any order, then builds the object
 * directly.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateOptionJsonAdapter(moshi: Moshi) : JsonAdapter<StateOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "text", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSelected")

    /**
     * A single non-null String adapter serves both the text and the value keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(StateOption)"

    override fun fromJson(reader: JsonReader): StateOption {
        reader.beginObject()
        var isSelected: Boolean? = null
        var name: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with null fails at once via unexpectedNull; a key that is absent
                // entirely fails after the loop via missingProperty.
                0 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSelected", "selected",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "text",
                    reader
                )
                2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    // Unrecognised keys are skipped together with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"selected":true,"text":"A"} reaches this point with value_ still null and
        // throws missingProperty for value.
        return StateOption(
            isSelected
                ?: throw Util.missingProperty("isSelected", "selected", reader),
            name ?: throw Util.missingProperty("name", "text", reader),
            value_ ?: throw Util.missingProperty(
                "value__", "value", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: StateOption?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the fixed order selected, text, value, whatever order the input had.
        writer.beginObject()
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("text")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
