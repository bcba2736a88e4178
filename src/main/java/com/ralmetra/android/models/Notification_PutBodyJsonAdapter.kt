/*
 * Converts Notification.PutBody, which carries a single optIn flag, to and from JSON. optIn has no
 * default, so fromJson needs no mask and calls the constructor directly, failing if the key is
 * missing.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Notification_PutBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<Notification.PutBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("optIn")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "optIn")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Notification.PutBody").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification.PutBody {
        // Null means not yet seen. Because a JSON null throws inside the loop, null after the loop
        // can only mean the key was absent.
        var optIn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> optIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optIn",
                        "optIn", reader)
                -1 -> {
                    // Extra keys are skipped rather than rejected, so parsing succeeds when the
                    // body carries more than optIn.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty throws here when optIn never appeared, so a PutBody is never built
        // without an explicit value.
        return Notification.PutBody(
            optIn = optIn ?: throw Util.missingProperty("optIn", "optIn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification.PutBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optIn")
        // Only optIn is written, matching the single key this adapter reads.
        booleanAdapter.toJson(writer, value_.optIn)
        writer.endObject()
    }
}
