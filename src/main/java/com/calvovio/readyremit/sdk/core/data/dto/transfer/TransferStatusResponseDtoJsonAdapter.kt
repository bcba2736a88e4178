/*
 * Converts TransferStatusResponseDto to and from a JSON object whose single key, statuses, holds
 * an array. Each element is read and written by whatever adapter Moshi supplies for
 * TransferStatusDto.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TransferStatusResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferStatusResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statuses")

    /**
     * The list adapter is built once from a parameterized List type, so the element type is still
     * known at runtime despite erasure.
     */
    private val listOfTransferStatusDtoAdapter: JsonAdapter<List<TransferStatusDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransferStatusDto::class.java),
        emptySet(), "statuses")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TransferStatusResponseDto").append(')')
        }

    override fun fromJson(reader: JsonReader): TransferStatusResponseDto {
        var statuses: List<TransferStatusDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array fails at once, while an empty array is accepted as an
                // empty list; if statuses is repeated, the last value wins.
                0 -> statuses = listOfTransferStatusDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("statuses", "statuses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent statuses key is reported only here, after the whole object has been read.
        return TransferStatusResponseDto(
            statuses = statuses ?: throw Util.missingProperty("statuses", "statuses", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TransferStatusResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("statuses")
        listOfTransferStatusDtoAdapter.toJson(writer, value.statuses)
        writer.endObject()
    }
}
