/*
 * Converts ToTPLoginRequest to and from a JSON object with string fields passcode and token, using
 * one String adapter from the Moshi instance for both. Reading accepts the fields in any order and
 * ignores unknown keys. The object is built only after the closing brace is consumed. Writing
 * emits passcode, then token.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToTPLoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToTPLoginRequest>() {
  /**
   * Index order matters: selectName returns 0 for passcode and 1 for token, matching the when
   * branches in fromJson, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passcode", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passcode")

  override fun toString(): String = buildString(29 + 9) {
      append("GeneratedJsonAdapter").append('(').append("ToTPLoginRequest").append(')')  }

  override fun fromJson(reader: JsonReader): ToTPLoginRequest {
    var passcode: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> passcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passcode",
            "passcode", reader)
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
    // Absence is checked only after the whole object is read, so {"passcode":"a"} fails on the
    // missing token whatever the key order.
    return ToTPLoginRequest(
        passcode = passcode ?: throw Util.missingProperty("passcode", "passcode", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ToTPLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passcode")
    stringAdapter.toJson(writer, value_.passcode)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
