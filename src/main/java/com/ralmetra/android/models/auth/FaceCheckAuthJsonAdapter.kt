/*
 * Converts FaceCheckAuth to and from a JSON object of five string fields, all read and written
 * through one String adapter obtained from Moshi. Reading matches each key against a fixed option
 * list by index, skips keys it does not know, and throws if any field is null or absent. Writing
 * emits all five fields in a fixed order and throws on a null value.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class FaceCheckAuthJsonAdapter(moshi: Moshi) : JsonAdapter<FaceCheckAuth>() {

  /**
   * The order of these names fixes the indices 0 to 4 that selectName returns in fromJson, so
   * reordering or inserting a name shifts every branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "token", "sessionId", "faceScan", "auditTrailImage", "lowQualityAuditTrailImage")

  /**
   * All five fields share this single String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FaceCheckAuth").append(')')
  }

  override fun fromJson(reader: JsonReader): FaceCheckAuth {
    // Each local stays null until its key is read, so a null after the loop means that key never
    // appeared in the object.
    var token: String? = null
    var sessionId: String? = null
    var faceScan: String? = null
    var auditTrailImage: String? = null
    var lowQualityAuditTrailImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when it matches none, so an object with
      // an extra key such as "x" still reads.
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once, before the missing-property checks
        // below are reached.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        2 -> faceScan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faceScan", "faceScan", reader)
        3 -> auditTrailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditTrailImage", "auditTrailImage", reader)
        4 -> lowQualityAuditTrailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowQualityAuditTrailImage", "lowQualityAuditTrailImage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here was absent from the input, and missingProperty names that field in
    // the thrown exception.
    return FaceCheckAuth(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        faceScan = faceScan ?: throw Util.missingProperty("faceScan", "faceScan", reader),
        auditTrailImage = auditTrailImage ?: throw Util.missingProperty("auditTrailImage",
        "auditTrailImage", reader),
        lowQualityAuditTrailImage =
            lowQualityAuditTrailImage ?: throw Util.missingProperty("lowQualityAuditTrailImage",
        "lowQualityAuditTrailImage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FaceCheckAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written on each call, in the same order as options, since none of them may be
    // null.
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("faceScan")
    stringAdapter.toJson(writer, value_.faceScan)
    writer.name("auditTrailImage")
    stringAdapter.toJson(writer, value_.auditTrailImage)
    writer.name("lowQualityAuditTrailImage")
    stringAdapter.toJson(writer, value_.lowQualityAuditTrailImage)
    writer.endObject()
  }
}
