/*
 * Reads and writes CountryOption JSON with Moshi; the JSON keys selected and text map to the
 * properties isSelected and name. `fromJson` reads the three keys in any order, defaults
 * isSelected to false when it is absent, and requires text and value. `toJson` writes them back
 * under their JSON names.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for CountryOption, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "selected", "text", "value".
 */
class CountryOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CountryOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "text", "value")

    /**
     * The field name given here is the Kotlin property. The error calls below pass both the
     * property name and the JSON key, so their messages can show either one.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CountryOption)"

    override fun fromJson(reader: JsonReader): CountryOption {
        var isSelected: Boolean? = null
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `selected` may be left out but not set to null. For example,
                // {"text":"A","value":"1"} gives isSelected = false, while "selected":null throws.
                0 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "text", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing text is reported under both its JSON key, text, and its property name, name.
        return CountryOption(
            isSelected = isSelected ?: false,
            name = name ?: throw Util.missingProperty("name", "text", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("text")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
