/*
 * Converts PushToCardTransferIdResponse to and from JSON with Moshi. It reads only the "result"
 * key through a nullable string adapter and skips every other key. There is no required-field
 * check, so any object, even {}, parses to a response with a null result.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushToCardTransferIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushToCardTransferIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "result")

    /**
     * Capacity 50 is 21 for the prefix, 28 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PushToCardTransferIdResponse").append(')') }

    override fun fromJson(reader: JsonReader): PushToCardTransferIdResponse {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushToCardTransferIdResponse(
            result = result,
        )
    }

    /**
     * Null input throws rather than writing JSON null; callers needing nulls wrap the adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PushToCardTransferIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
