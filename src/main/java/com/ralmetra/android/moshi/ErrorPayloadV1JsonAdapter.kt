/*
 * Moshi finds and calls the @FromJson and @ToJson methods of this adapter object by reflection,
 * which is why they appear unused. Each method takes an extra JsonAdapter<Error> parameter that
 * Moshi supplies, so individual errors are delegated to whatever Error adapter is registered.
 */
package com.ralmetra.android.moshi

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.ErrorPayloadV1
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads the error body of the v1 API, {"message": "...", "errors": [Error, ...]}; both keys may be
 * absent or null, other keys are skipped.
 */
@Suppress("unused")
class ErrorPayloadV1JsonAdapter {

    @FromJson
    fun errorPayloadFromJson(reader: JsonReader, errorAdapter: JsonAdapter<Error>): ErrorPayloadV1 {
        var message: String? = null
        var errors: MutableList<Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(NAMES)) {
                // Peek before reading, because nextString would throw on a JSON null.
                0 -> message = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull<Any>()
                } else {
                    // A present array, even [], yields a non-null list; only a null value or an
                    // absent key leaves errors null.
                    errors = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Elements that the error adapter returns as null are dropped, so [e1,
                        // null, e2] can yield two entries.
                        errorAdapter.fromJson(reader)?.let { errors.add(it) }
                    }
                    reader.endArray()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorPayloadV1(message, errors)
    }

    @ToJson
    fun jsonFromErrorPayload(writer: JsonWriter, payload: ErrorPayloadV1, errorAdapter: JsonAdapter<Error>) {
        writer.beginObject()
        writer.name("message").value(payload.message)
        writer.name("errors")
        // A null errors list is written as JSON null, not as an empty array, which keeps the two
        // cases distinct when read back.
        if (payload.errors == null) {
            writer.nullValue()
        } else {
            writer.beginArray()
            payload.errors.forEach { errorAdapter.toJson(writer, it) }
            writer.endArray()
        }
        writer.endObject()
    }

    private companion object {
        val NAMES: JsonReader.Options = JsonReader.Options.of("message", "errors")
    }
}
