/*
 * Reads and writes CardSessionDTO, whose id and cvv2Required fields are both non-null. When
 * reading, the adapter walks the object's keys by their index in the options table and skips
 * unknown keys. It fails at once if either value is JSON null, and fails after the object ends if
 * either key never appeared. When writing, id is written before cvv2Required, and a null DTO
 * throws.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardSessionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CardSessionDTO>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "cvv2Required")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "cvv2Required")

    override fun toString(): String = "GeneratedJsonAdapter(CardSessionDTO)"

    override fun fromJson(reader: JsonReader): CardSessionDTO {
        reader.beginObject()

        var id: String? = null
        // These holders are nullable so that a key that never appeared can be told apart from one
        // that was read; the check runs after endObject.
        var cvv2Required: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"id": null}, throws here instead of reaching the
                // missing-property check.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> cvv2Required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cvv2Required", "cvv2Required", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence can only be known here: an object holding only {"id": "a"} fails on
        // cvv2Required.
        return CardSessionDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cvv2Required = cvv2Required ?: throw Util.missingProperty(
                        "cvv2Required", "cvv2Required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardSessionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("cvv2Required")
        booleanAdapter.toJson(writer, value_.cvv2Required)

        writer.endObject()
    }
}
