/*
 * Converts ToTPGetResponse to and from a one-key JSON object. fromJson skips unknown keys, throws
 * if manualSetupCode is null or missing, and toJson rejects null input.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ToTPGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ToTPGetResponse>() {
    private val options = JsonReader.Options.of("manualSetupCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "manualSetupCode")

    override fun toString(): String = "GeneratedJsonAdapter(ToTPGetResponse)"

    override fun fromJson(reader: JsonReader): ToTPGetResponse {
        var manualSetupCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this required string fails immediately, naming the property
                    // and reader path.
                    manualSetupCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "manualSetupCode",
                                "manualSetupCode",
                                reader,
                            )
                }
                -1 -> {
                    // Any other key is skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared surfaces here as missingProperty, after the object has been
        // fully consumed.
        return ToTPGetResponse(
            manualSetupCode =
                manualSetupCode ?: throw Util.missingProperty("manualSetupCode", "manualSetupCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ToTPGetResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manualSetupCode")
        stringAdapter.toJson(writer, value_.manualSetupCode)
        writer.endObject()
    }
}
