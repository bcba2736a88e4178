/*
 * Reads and writes the transfer progress JSON object with Moshi, holding both fields as nullable
 * strings through one shared adapter. fromJson collects transferId and transferRecordStatus as
 * they appear, skips any other key and builds the DTO after endObject; no field is required. The
 * status stays a raw string here and becomes a TransferProgress.Status only in the toBo mapping.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TransferProgressDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferProgressDTO>() {
    /**
     * selectName returns 0 for transferId and 1 for transferRecordStatus; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transferId",
        "transferRecordStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transferId")

    /**
     * The capacity of 41 is the exact length: 21 for the prefix, 19 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TransferProgressDTO").append(')') }

    override fun fromJson(reader: JsonReader): TransferProgressDTO {
        var transferId: String? = null
        var transferRecordStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transferId = nullableStringAdapter.fromJson(reader)
                // Any string is kept as it is, unrecognised statuses included; a later duplicate
                // key replaces an earlier one.
                1 -> transferRecordStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransferProgressDTO(
            transferId = transferId,
            transferRecordStatus = transferRecordStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferProgressDTO?) {
        // Nulls throw here; callers that need null output use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transferId")
        nullableStringAdapter.toJson(writer, value_.transferId)
        writer.name("transferRecordStatus")
        nullableStringAdapter.toJson(writer, value_.transferRecordStatus)
        writer.endObject()
    }
}
