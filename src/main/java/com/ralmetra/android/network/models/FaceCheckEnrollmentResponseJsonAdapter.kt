/*
 * Reads and writes FaceCheckEnrollmentResponse as a JSON object through Moshi, passing the single
 * sessionInfo field to a SessionInfo adapter that is looked up once at construction. Nothing is
 * required while reading, so a missing key or an empty object yields a response with null
 * sessionInfo.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.auth.SessionInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FaceCheckEnrollmentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaceCheckEnrollmentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionInfo")

    private val nullableSessionInfoAdapter: JsonAdapter<SessionInfo?> =
        moshi.adapter<SessionInfo?>(SessionInfo::class.java, emptySet(), "sessionInfo")

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter").append('(').append("FaceCheckEnrollmentResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FaceCheckEnrollmentResponse {
        reader.beginObject()
        var sessionInfo: SessionInfo? = null

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values; the options table holds only index
            // 0, so no other result reaches this when.
            when (reader.selectName(options)) {
                -1 ->
                    {
                        reader.skipName()
                        reader.skipValue()
                    }

                0 -> sessionInfo = nullableSessionInfoAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return FaceCheckEnrollmentResponse(
            sessionInfo = sessionInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FaceCheckEnrollmentResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("sessionInfo")
        // The name is always written before the delegate runs. With a null sessionInfo, whether
        // the pair shows up in the output depends on the delegate and on the writer's
        // serializeNulls setting.
        nullableSessionInfoAdapter.toJson(writer, value_.sessionInfo)
        writer.endObject()
    }
}
