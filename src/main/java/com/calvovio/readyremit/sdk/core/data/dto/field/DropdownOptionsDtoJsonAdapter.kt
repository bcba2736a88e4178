/*
 * Converts DropdownOptionsDto to and from a JSON object with two required string members, id and
 * name, through one String adapter taken from Moshi. fromJson reads members in any order into
 * nullable locals and builds the DTO only after the object closes, while toJson writes both
 * members in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DropdownOptionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DropdownOptionsDto>() {
    /**
     * selectName returns each name's position here, 0 for id and 1 for name, and those positions
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("DropdownOptionsDto").append(')')
        }

    override fun fromJson(reader: JsonReader): DropdownOptionsDto {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra members in
            // the payload are ignored rather than rejected.
            when (reader.selectName(this.options)) {
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises a missing-property error,
        // whereas an explicit JSON null has already failed above as an unexpected null.
        return DropdownOptionsDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DropdownOptionsDto?,
    ) {
        // Null input is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
