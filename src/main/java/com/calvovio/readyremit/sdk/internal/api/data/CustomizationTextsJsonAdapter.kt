/*
 * Converts CustomizationTexts to and from a JSON object with the keys family, size and weight,
 * using Moshi's streaming reader and writer. fromJson matches each key against a prebuilt options
 * table, decodes the value with a shared String or Int adapter and skips unknown keys. It builds
 * the object only after the whole JSON object is consumed, so an explicit null fails at once while
 * a missing key fails at the end, each naming the key. toJson writes the three fields in a fixed
 * order and rejects a null value.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomizationTextsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomizationTexts>() {
    /**
     * Index order here is what fromJson's when branches rely on: 0 is family, 1 is size, 2 is
     * weight; reordering these strings silently swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "family",
            "size",
            "weight",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "family",
        )

    /**
     * One Int adapter serves both size and weight; the "size" label only names the field in lookup
     * errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "size",
        )

    override fun fromJson(reader: JsonReader): CustomizationTexts {
        var familyValue: String? = null
        var sizeValue: Int? = null
        var weightValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for a key not in the table, so
            // {"weight":400} yields 2.
            val selectedName = reader.selectName(options)
            when (selectedName) {
                0 -> familyValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("family", "family", reader)
                1 -> sizeValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                2 -> weightValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weight", "weight", reader)
                -1 -> {
                    // The unknown name and its whole value, nested objects included, must both be
                    // consumed or the next hasNext/selectName would read from the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key checks run after endObject, so {"family":"x","size":12} is read in full
        // before it fails, reporting only weight.
        return CustomizationTexts(
            familyValue ?: throw Util.missingProperty("family", "family", reader),
            sizeValue ?: throw Util.missingProperty("size", "size", reader),
            weightValue ?: throw Util.missingProperty("weight", "weight", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomizationTexts?,
    ) {
        // Callers that need to write a null must go through nullSafe(), which handles null before
        // this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("family")
        stringAdapter.toJson(writer, value_.family)

        writer.name("size")
        intAdapter.toJson(writer, value_.size)

        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("CustomizationTexts").append(')')
        }
}
