/*
 * Converts TransferHistory to and from a JSON object with two required keys, "pagination" and
 * "transfers". Each key is delegated to an adapter Moshi supplies, one for Pagination and one for
 * List<TransferHistory.Transfer>, so nested validation happens in those adapters. fromJson reads
 * keys in any order, skips unknown ones, and builds the result after the object closes. It rejects
 * input where either key is missing or null. toJson writes pagination first, then transfers.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferHistory>() {
    /**
     * Index 0 is pagination and index 1 is transfers, which must stay aligned with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "transfers")

    private val paginationAdapter: JsonAdapter<TransferHistory.Pagination> =
        moshi.adapter(TransferHistory.Pagination::class.java, emptySet(), "pagination")

    /**
     * Every element of the list is decoded by the Transfer adapter from the same Moshi instance,
     * so an error in one transfer fails the whole page.
     */
    private val listOfTransferAdapter: JsonAdapter<List<TransferHistory.Transfer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TransferHistory.Transfer::class.java), emptySet(), "transfers")

    /**
     * The capacity of 37 is 21 for the prefix, 15 for "TransferHistory" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TransferHistory").append(')') }

    override fun fromJson(reader: JsonReader): TransferHistory {
        var pagination1: TransferHistory.Pagination? = null
        var transfers1: List<TransferHistory.Transfer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // An explicit null for pagination is an error here, separate from a missing key.
                pagination1 = paginationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pagination", "pagination", reader)
              }
            1 -> {
                transfers1 = listOfTransferAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("transfers", "transfers", reader)
              }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the whole value, including nested objects or arrays, keeps the reader
              // positioned at the next name.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // When both keys are missing, pagination is reported because it is checked first.
        return TransferHistory(
            pagination = pagination1 ?: throw Util.missingProperty("pagination", "pagination",
                    reader),
            transfers = transfers1 ?: throw Util.missingProperty("transfers", "transfers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferHistory?) {
        if (value_ == null) {
            // The adapter itself never writes a JSON null. Nullable values need the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("transfers")
        listOfTransferAdapter.toJson(writer, value_.transfers)
        writer.endObject()
    }
}
