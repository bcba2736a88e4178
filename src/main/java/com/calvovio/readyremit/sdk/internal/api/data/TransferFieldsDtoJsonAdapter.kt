/*
 * Converts TransferFieldsDto to and from a JSON object whose only recognised key is "fieldSets".
 * The list is handed to a List<FieldSetDto> adapter fetched once from the Moshi instance at
 * construction. fromJson holds the value in a local while it scans the keys and builds the object
 * only after endObject. Because of this, a missing key or a JSON null fails instead of producing
 * an empty list.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferFieldsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferFieldsDto>() {
    /**
     * The index of each name here is what selectName returns, so "fieldSets" maps to branch 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

    private val listOfFieldSetDtoAdapter: JsonAdapter<List<FieldSetDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldSetDto::class.java),
            emptySet(), "fieldSets")

    /**
     * The capacity of 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TransferFieldsDto").append(')') }

    override fun fromJson(reader: JsonReader): TransferFieldsDto {
        var fieldSets1: List<FieldSetDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // A JSON null here throws at once, naming the property and the reader path, rather
                // than being treated as absent.
                fieldSets1 = listOfFieldSetDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fieldSets", "fieldSets", reader)
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // This is reached with a null only when the key never appeared. A key repeated in the
        // input keeps the last value read.
        return TransferFieldsDto(
            fieldSets = fieldSets1 ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferFieldsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetDtoAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
}
