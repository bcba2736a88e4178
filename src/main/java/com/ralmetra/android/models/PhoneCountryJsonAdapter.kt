/*
 * Maps PhoneCountry to and from a JSON object with the keys id, phoneCode and iso, and skips any
 * other keys. Only id is checked: a missing id becomes 0, while both strings accept null or
 * absence and stay null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneCountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneCountry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phoneCode", "iso")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one nullable adapter reads and writes both phoneCode and iso.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneCode")

  public override fun toString(): String = "GeneratedJsonAdapter(PhoneCountry)"

  public override fun fromJson(reader: JsonReader): PhoneCountry {
    var id: Int? = null
    var phoneCode: String? = null
    var iso: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _tmp0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          id = _tmp0
        }
        // Unlike id, a JSON null is accepted here, so {"phoneCode":null} and an absent phoneCode
        // both give null.
        1 -> phoneCode = nullableStringAdapter.fromJson(reader)
        2 -> iso = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneCountry(
        id = id ?: 0,
        phoneCode = phoneCode,
        iso = iso
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PhoneCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("phoneCode")
    // A null string is passed to the writer rather than skipped; whether it shows up as null in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.phoneCode)
    writer.name("iso")
    nullableStringAdapter.toJson(writer, value_.iso)
    writer.endObject()
  }
}
