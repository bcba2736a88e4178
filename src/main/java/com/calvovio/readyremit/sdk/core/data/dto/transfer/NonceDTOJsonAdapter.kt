/*
 * Reads and writes the one-key nonce JSON object with Moshi. fromJson accepts a missing or null
 * nonce and skips every other key, so any well-formed JSON object parses. toJson writes the value
 * back under the same nonce key.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NonceDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NonceDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    /**
     * The capacity of 30 fits the text exactly: 21 prefix characters, 8 for NonceDTO and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NonceDTO").append(')') }

    override fun fromJson(reader: JsonReader): NonceDTO {
        var nonce: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated nonce key overwrites the earlier value, and an empty object {} yields
                // NonceDTO(null).
                0 -> nonce = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NonceDTO(
            nonce = nonce,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonceDTO?) {
        // Null values are refused; wrap this adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value_.nonce)
        writer.endObject()
    }
}
