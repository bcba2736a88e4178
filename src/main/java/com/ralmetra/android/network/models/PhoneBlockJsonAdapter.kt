/*
 * Reads and writes PhoneBlock as a two-field JSON object through Moshi. fromJson collects country
 * and number in any order and skips other names. It builds the object even when either field is
 * absent or null, since both are nullable. toJson writes both names on every call and hands the
 * values to the Country and String adapters fetched from Moshi when the adapter is built.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneBlockJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "number")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter<Country?>(Country::class.java,
      emptySet(), "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "number")

  /**
   * Capacity 32 is exact: the 21-character prefix, 10 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PhoneBlock").append(')') }

  override fun fromJson(reader: JsonReader): PhoneBlock {
    var country: Country? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> country = nullableCountryAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so parsing
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneBlock(
        country = country,
        number = number
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
