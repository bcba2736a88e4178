/*
 * Converts TotpAuthStep to and from JSON: a required JWT under "token" and a required string under
 * "type", stored as preferredLoginMethod. It reads and writes exactly the same keys as the
 * password step adapter. fromJson skips unknown keys and reports missing ones after endObject, and
 * toJson emits token, then type.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TotpAuthStep, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "token", "type".
 */
class TotpAuthStepJsonAdapter(moshi: Moshi) : JsonAdapter<TotpAuthStep>() {
    /**
     * Index 0 is token and 1 is type; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "type")

    private val jWTAdapter: JsonAdapter<JWT> = moshi.adapter(JWT::class.java, emptySet(), "token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "preferredLoginMethod")

    override fun toString(): String = "GeneratedJsonAdapter(TotpAuthStep)"

    override fun fromJson(reader: JsonReader): TotpAuthStep {
        var token: JWT? = null
        var preferredLoginMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = jWTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                // The key "type" feeds preferredLoginMethod; a null here throws immediately, not
                // at construction.
                1 -> preferredLoginMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLoginMethod", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"totp"} without a token fails here with a missing-property error for
        // token.
        return TotpAuthStep(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            preferredLoginMethod = preferredLoginMethod ?: throw Util.missingProperty("preferredLoginMethod", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TotpAuthStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        jWTAdapter.toJson(writer, value_.token)
        writer.name("type")
        // Emitted as "type" so the output matches the key fromJson expects.
        stringAdapter.toJson(writer, value_.preferredLoginMethod)
        writer.endObject()
    }
}
