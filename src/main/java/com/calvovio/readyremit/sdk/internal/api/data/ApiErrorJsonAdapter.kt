/*
 * Reads and writes ApiError JSON. fromJson fills message and errors from whichever keys appear,
 * leaving absent or null ones as null, and builds an ApiError without any presence checks. toJson
 * always writes both keys, including null values. One nullable String adapter serves both fields.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Suppress("ThrowableNotThrown")
    override fun fromJson(reader: JsonReader): ApiError? {
        var message: String? = null
        var errors: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is kept here rather than rejected, unlike in AdjustmentJsonAdapter.
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> errors = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} yields ApiError(null, null).
        return ApiError(message, errors)
    }

    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(ApiError)")
        }
    }
}
