/*
 * Parses and writes a JSON object with the string keys code and name using Moshi, with one
 * nullable string adapter shared by both. Neither key is required: absent or null values stay null
 * in the DTO. Unknown keys are skipped, so an object is not rejected for missing or extra fields.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubdivisionOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubdivisionOptionDto>() {
    /**
     * Index 0 is code and index 1 is name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The capacity of 42 equals 21 prefix characters, 20 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubdivisionOptionDto").append(')') }

    override fun fromJson(reader: JsonReader): SubdivisionOptionDto {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"code":"X1","extra":1} gives code X1 and a null name, with
                    // extra skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubdivisionOptionDto(
            code = code,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubdivisionOptionDto?) {
        // Nulls throw instead of being written; use nullSafe() where a null option must be
        // serialized.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
