/*
 * Converts a FaceCheckEnrollmentDirective to and from a JSON object with five named fields.
 * fromJson walks the object and collects each recognised field into a local variable, then builds
 * the directive, throwing if a required field is missing. toJson writes the five fields back in a
 * fixed order. Both directions use the same per-type adapters, which are taken from the Moshi
 * instance at construction.
 */
package com.ralmetra.android.models.directive

import com.ralmetra.android.models.InAppMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [FaceCheckEnrollmentDirective].
 */
class FaceCheckEnrollmentDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<FaceCheckEnrollmentDirective>() {

  /**
   * selectName returns a position in this list, so the order here must match branches 0 to 4 in
   * fromJson. Reordering it would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forceEnrollment", "livenessSessionToken",
    "deviceKey", "licenseKey", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "forceEnrollment")

  /**
   * This one String adapter serves livenessSessionToken, deviceKey and licenseKey.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "livenessSessionToken")

  private val nullableInAppMessageAdapter: JsonAdapter<InAppMessage?> = moshi.adapter(InAppMessage::class.java, emptySet(), "message")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("FaceCheckEnrollmentDirective").append(')') }

  override fun fromJson(reader: JsonReader): FaceCheckEnrollmentDirective {
    // Locals start as null so that after the loop an absent field can be told apart from a present
    // one.
    var forceEnrollment: Boolean? = null
    var livenessSessionToken: String? = null
    var deviceKey: String? = null
    var licenseKey: String? = null
    var message: InAppMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is simply assigned again, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here, at once.
        0 -> forceEnrollment = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("forceEnrollment", "forceEnrollment", reader)
        1 -> livenessSessionToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("livenessSessionToken", "livenessSessionToken", reader)
        2 -> deviceKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceKey", "deviceKey", reader)
        3 -> licenseKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("licenseKey", "licenseKey", reader)
        // message may be JSON null or absent; either way it stays null.
        4 -> message = nullableInAppMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four required fields throw missingProperty if never seen. For example, an object without
    // deviceKey fails here.
    return FaceCheckEnrollmentDirective(
      forceEnrollment = forceEnrollment ?: throw Util.missingProperty("forceEnrollment",
        "forceEnrollment", reader),
      livenessSessionToken = livenessSessionToken ?: throw
        Util.missingProperty("livenessSessionToken", "livenessSessionToken", reader),
      deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "deviceKey", reader),
      licenseKey = licenseKey ?: throw Util.missingProperty("licenseKey", "licenseKey", reader),
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: FaceCheckEnrollmentDirective?) {
    if (value_ == null) {
      // A null value is rejected; callers that need to write nulls must wrap the adapter in
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forceEnrollment")
    booleanAdapter.toJson(writer, value_.forceEnrollment)
    writer.name("livenessSessionToken")
    stringAdapter.toJson(writer, value_.livenessSessionToken)
    writer.name("deviceKey")
    stringAdapter.toJson(writer, value_.deviceKey)
    writer.name("licenseKey")
    stringAdapter.toJson(writer, value_.licenseKey)
    writer.name("message")
    nullableInAppMessageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
