/*
 * Converts InputField.Unhandled to and from JSON with Moshi, handling only placeholderText and
 * hasError. fromJson collects these two keys and skips all others. It then creates the object with
 * its no-argument constructor and overwrites each property only when its key was present. toJson
 * always writes both keys.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InputField_UnhandledJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputField.Unhandled>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeholderText", "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "placeholderText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasError")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("InputField.Unhandled").append(')') }

    override fun fromJson(reader: JsonReader): InputField.Unhandled {
        var placeholderText: String? = null
        var hasError: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here, while an absent key leaves the property at the value
                // the constructor gave it.
                0 -> placeholderText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
                1 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
            }
        }
        reader.endObject()
        // Both properties are assigned after construction because neither is a constructor
        // argument; the elvis keeps the constructor's value when the local is still null.
        return InputField.Unhandled().apply {
            this.placeholderText = placeholderText ?: this.placeholderText
            this.hasError = hasError ?: this.hasError
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: InputField.Unhandled?) {
        // Rejects null; callers that need to write nulls wrap this adapter with nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholderText")
        stringAdapter.toJson(writer, `value_`.placeholderText)
        writer.name("hasError")
        booleanAdapter.toJson(writer, `value_`.hasError)
        writer.endObject()
    }
}
