/*
 * Reads and writes UpdatePINBody as a JSON object with the string fields "pin" and "token", using
 * one String adapter for both. fromJson collects each known field into a local and skips any other
 * name along with its value. It builds the body only after the closing brace, so field order in
 * the input does not matter. toJson always writes both names in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePINBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePINBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin", "token")

  /**
   * One adapter serves both fields because both are non-null strings; it is looked up from Moshi
   * once, when this adapter is built.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UpdatePINBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePINBody {
    var pin: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field fails here, naming the field, rather than later
        // at construction.
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws here; for example {"pin":"1234"} gives a missing
    // "token" error.
    return UpdatePINBody(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePINBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value.pin)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
