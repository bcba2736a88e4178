/*
 * Converts between JSON objects and FaceCheckEnrollment. fromJson reads the four known keys into
 * locals and skips unknown ones, then builds the object after the closing brace. toJson writes the
 * same keys in fixed order, and no mask is needed because no property has a default.
 */
package com.ralmetra.android.models.facecheck

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaceCheckEnrollmentJsonAdapter (
    moshi: Moshi
) : JsonAdapter<FaceCheckEnrollment>() {

    /**
     * The index order here drives the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("sessionId", "faceScan",
        "auditTrailImage",
        "lowQualityAuditTrailImage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lowQualityAuditTrailImage")

    /**
     * Never returns null: it yields an object or throws when a required key is missing or holds
     * JSON null.
     */
    override fun fromJson(reader: JsonReader): FaceCheckEnrollment? {

        reader.beginObject()
        var sessionId: String? = null
        var faceScan: String? = null
        var auditTrailImage: String? = null
        var lowQualityAuditTrailImage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> faceScan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faceScan", "faceScan", reader)
                2 -> auditTrailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditTrailImage", "auditTrailImage", reader)
                // A missing key and an explicit null both leave this null, since the property has
                // no default value.
                3 -> lowQualityAuditTrailImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run after endObject, so a missing field is reported only after the
        // whole object has been read.
        return FaceCheckEnrollment(
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            faceScan ?: throw Util.missingProperty("faceScan", "faceScan", reader),
            auditTrailImage ?: throw Util.missingProperty("auditTrailImage", "auditTrailImage", reader),
            lowQualityAuditTrailImage
        )
    }

    /**
     * Throws for null input rather than writing JSON null; wrapping the adapter with nullSafe
     * handles nulls before this runs.
     */
    override fun toJson(writer: JsonWriter, value: FaceCheckEnrollment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("faceScan")
        stringAdapter.toJson(writer, value.faceScan)

        writer.name("auditTrailImage")
        stringAdapter.toJson(writer, value.auditTrailImage)

        writer.name("lowQualityAuditTrailImage")
        nullableStringAdapter.toJson(writer, value.lowQualityAuditTrailImage)
        writer.endObject()

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FaceCheckEnrollment)"
    }
}
