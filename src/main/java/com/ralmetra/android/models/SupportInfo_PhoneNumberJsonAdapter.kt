/*
 * Reads and writes SupportInfo.PhoneNumber as a JSON object with string keys name and number, both
 * of which must be present and non-null. One Moshi string adapter serves both fields in each
 * direction. The object is built only after the whole JSON object is consumed.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provides parsing methods for POJO's utilizing the Moshi library
 *
 * @param moshi the Moshi instance responsible for providing the nested JSON adapters
 * @constructor Creates a Moshi JSON Adapter
 */
class SupportInfo_PhoneNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportInfo.PhoneNumber>() {
  /**
   * selectName returns 0 for name and 1 for number, matching the when branches; any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SupportInfo.PhoneNumber").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportInfo.PhoneNumber {
    var name: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          number = stringAdapter.fromJson(reader)
          if (number == null) {
            throw Util.unexpectedNull("number", "number", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here, after the loop, because their variables were never assigned;
    // for example, an object with only name throws for number.
    return SupportInfo.PhoneNumber(name ?: throw Util.missingProperty("name", "name", reader),
        number ?: throw Util.missingProperty("number", "number", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SupportInfo.PhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
