/*
 * Reads and writes ValidatePINFromForgotPINBody as a JSON object with one required "fields" array.
 * Conversion of the elements is left to the list adapter taken from Moshi. This class handles only
 * the outer object: matching the key, skipping unknown keys, and rejecting a null or absent array.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidatePINFromForgotPINBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePINFromForgotPINBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    /**
     * MutableList::class.java is java.util.List, so Moshi supplies its collection adapter. That
     * adapter builds the list and calls the Field adapter for each element.
     */
    private val listOfFieldAdapter: JsonAdapter<List<ValidatePINFromForgotPINBody.Field>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ValidatePINFromForgotPINBody.Field::class.java
            ),
            emptySet(),
            "fields"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ValidatePINFromForgotPINBody)"

    override fun fromJson(reader: JsonReader): ValidatePINFromForgotPINBody {
        var valuefields: List<ValidatePINFromForgotPINBody.Field>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than falling through to the
                // missing-property check below.
                0 -> valuefields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "fields" key throws here once the whole object has been consumed, while
        // "fields": [] yields an empty list.
        return ValidatePINFromForgotPINBody(valuefields ?: throw Util.missingProperty("fields", "fields", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ValidatePINFromForgotPINBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        listOfFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
