/*
 * Reads and writes FieldSetDto as a JSON object with the required keys fieldSetId, fieldSetName
 * and fields. Two delegate adapters come from the Moshi instance at construction: a String adapter
 * shared by both text members, and a list adapter that handles each InputFieldDto element.
 * fromJson collects members in any order into nullable locals and checks that each one is present
 * only after endObject. toJson emits the three keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FieldSetDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FieldSetDto>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson, so reordering these names requires
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fieldSetId",
        "fieldSetName",
        "fields",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fieldSetId",
        )

    /**
     * MutableList::class.java is java.util.List, so this requests a List<InputFieldDto> adapter
     * that reads a JSON array element by element.
     */
    private val listOfInputFieldDtoAdapter: JsonAdapter<List<InputFieldDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InputFieldDto::class.java,
            ),
            emptySet(),
            "fields",
        )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("FieldSetDto").append(')')
        }

    override fun fromJson(reader: JsonReader): FieldSetDto {
        var fieldSetId: String? = null
        var fieldSetName: String? = null
        var fields: List<InputFieldDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> fieldSetId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fieldSetId", "fieldSetId", reader)

                1 -> fieldSetName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fieldSetName", "fieldSetName", reader)

                // A null fields value throws instead of becoming an empty list, while an empty
                // array [] passes and yields an empty list.
                2 -> fields =
                    listOfInputFieldDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fields", "fields", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldSetDto(
            fieldSetId = fieldSetId ?: throw Util.missingProperty("fieldSetId", "fieldSetId", reader),
            fieldSetName = fieldSetName ?: throw Util.missingProperty("fieldSetName", "fieldSetName", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FieldSetDto?,
    ) {
        // Null input is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSetId")
        stringAdapter.toJson(writer, value_.fieldSetId)
        writer.name("fieldSetName")
        stringAdapter.toJson(writer, value_.fieldSetName)
        writer.name("fields")
        listOfInputFieldDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
