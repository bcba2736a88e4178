/*
 * Maps ToTPRequest to and from a JSON object with one string field, passcode. fromJson scans every
 * key, skipping those it does not know, and then requires that passcode was seen with a non-null
 * value. toJson writes the object with that single field.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToTPRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToTPRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passcode")

  override fun toString(): String = buildString(24 + 9) {
      append("GeneratedJsonAdapter").append('(').append("ToTPRequest").append(')')  }

  override fun fromJson(reader: JsonReader): ToTPRequest {
    var passcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With one option only 0 or -1 can come back. For {"passcode":"1","x":2}, the first key is
      // assigned and both the name and value of the second are skipped.
      when (reader.selectName(options)) {
        0 -> passcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passcode",
            "passcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throws when the key never appeared, as with {}. A present but null value was already
    // rejected inside the loop.
    return ToTPRequest(
        passcode = passcode ?: throw Util.missingProperty("passcode", "passcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ToTPRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passcode")
    stringAdapter.toJson(writer, value_.passcode)
    writer.endObject()
  }
}
