/*
 * Reads and writes ValidatePINBody as a JSON object with one required string "pin". Reading
 * collects that value, skips unknown keys and builds the body after the object closes, and writing
 * emits just that key.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePINBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePINBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePINBody)"

    override fun fromJson(reader: JsonReader): ValidatePINBody {
        var valuepin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "pin" throws here. A repeated "pin" key keeps the last value, and an
                // empty string is accepted as it is.
                0 -> valuepin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so {} or an object with only unknown keys fails with a
        // missing-property error naming "pin".
        return ValidatePINBody(valuepin ?: throw Util.missingProperty("pin", "pin", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePINBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
