/*
 * Converts TransferCancellationRequest to and from JSON with Moshi, using one String adapter for
 * both fields. Reading matches keys against a fixed option list, skips unknown keys and requires
 * cancellationReason to be present and non-null. Writing always emits both keys in the same order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferCancellationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferCancellationRequest>() {
    /**
     * selectName returns 0 for cancellationReason and 1 for senderId; -1 means any other key,
     * whose name and value are both skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancellationReason", "senderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cancellationReason")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TransferCancellationRequest").append(')')
    }

    /**
     * If a key repeats, the later value overwrites the earlier one, because each branch simply
     * reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): TransferCancellationRequest {
        var cancellationReason: String? = null
        var senderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for cancellationReason is rejected here. An absent key is caught
                // after the loop.
                0 -> cancellationReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cancellationReason",
                    "cancellationReason",
                    reader,
                )

                1 -> senderId = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing cancellationReason is an error and there is no mask path; a missing senderId stays null.
        if (cancellationReason == null) {
            throw Util.missingProperty("cancellationReason", "cancellationReason", reader)
        }
        return TransferCancellationRequest(cancellationReason, senderId)
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransferCancellationRequest?,
    ) {
        // A null value throws instead of writing JSON null; callers that need null support wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellationReason")
        stringAdapter.toJson(writer, value.cancellationReason)
        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)
        writer.endObject()
    }
}
