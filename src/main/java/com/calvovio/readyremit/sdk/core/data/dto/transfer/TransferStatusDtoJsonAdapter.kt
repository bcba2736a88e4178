/*
 * Converts TransferStatusDto to and from a JSON object with the string keys name, status and
 * changedDate. fromJson gathers values into nullable locals and builds the DTO only after the
 * object closes. toJson writes the keys back in a fixed order. One string adapter serves all three
 * fields.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TransferStatusDto>() {
    /**
     * The key order fixes the indices matched in fromJson: 0 is name, 1 is status, 2 is
     * changedDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "changedDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "name")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TransferStatusDto").append(')')
        }

    override fun fromJson(reader: JsonReader): TransferStatusDto {
        var name: String? = null
        var status: String? = null
        var changedDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; unknown keys
            // give -1 and are skipped together with their value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                2 -> changedDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("changedDate", "changedDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject, so a JSON null fails at its key, while an
        // absent key fails here.
        return TransferStatusDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            changedDate = changedDate ?: throw Util.missingProperty("changedDate", 
                    "changedDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("changedDate")
        stringAdapter.toJson(writer, value.changedDate)
        writer.endObject()
    }
}
