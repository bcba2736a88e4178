/*
 * Converts RecipientAccountFieldsDto to and from JSON, handing the fieldSets array to a list
 * adapter Moshi builds for FieldSetDto. fromJson skips unknown keys and requires fieldSets to be
 * present and non-null, throwing otherwise; toJson writes that single key back.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientAccountFieldsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientAccountFieldsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

    private val listOfFieldSetDtoAdapter: JsonAdapter<List<FieldSetDto>> = moshi.adapter<List<FieldSetDto>>(Types.newParameterizedType(List::class.java, FieldSetDto::class.java), emptySet(), "fieldSets")

    /**
     * 47 is exactly the length of "GeneratedJsonAdapter(RecipientAccountFieldsDto)": 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecipientAccountFieldsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountFieldsDto {
        var fieldSets: List<FieldSetDto>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; if the key appears twice, the later value replaces
                // the earlier one.
                0 -> fieldSets = listOfFieldSetDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldSets", "fieldSets", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Because fieldSets has no default, an object lacking the key fails here instead of going
        // through a defaults constructor.
        return RecipientAccountFieldsDto(fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RecipientAccountFieldsDto?) {
        // Same contract as the other adapter: wrap with nullSafe to write a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetDtoAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
}
