/*
 * Converts UsernameAuthStep to and from a JSON object whose only required key is "token", a JWT
 * read through the Moshi instance's adapter for that class. Every other key is skipped, so an
 * object with token plus an extra key parses, while {} fails after endObject with a
 * missing-property error.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for UsernameAuthStep, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "token".
 */
class UsernameAuthStepJsonAdapter(moshi: Moshi) : JsonAdapter<UsernameAuthStep>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val jWTAdapter: JsonAdapter<JWT> = moshi.adapter(JWT::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(UsernameAuthStep)"

    override fun fromJson(reader: JsonReader): UsernameAuthStep {
        var token: JWT? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null token throws here; a missing token throws only at construction, so the
                // two failures carry different messages.
                0 -> token = jWTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsernameAuthStep(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsernameAuthStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes a single-key object; the token value is serialized by the same JWT adapter used
        // for reading.
        writer.beginObject()
        writer.name("token")
        jWTAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
