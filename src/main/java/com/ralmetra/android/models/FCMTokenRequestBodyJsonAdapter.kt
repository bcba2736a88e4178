/*
 * Converts FCMTokenRequestBody to and from a JSON object whose single key is the capitalised
 * Token, while the Kotlin property is token. fromJson requires that key to be present and non-null
 * and skips any other key. toJson writes only that key and throws on a null body.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FCMTokenRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FCMTokenRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Token")

  /**
   * The lowercase token passed here is not the key matched in JSON, which is the capitalised Token
   * in options.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * The capacity of 41 is the length of GeneratedJsonAdapter(FCMTokenRequestBody).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("FCMTokenRequestBody")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FCMTokenRequestBody {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "Token", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FCMTokenRequestBody(
        token = token ?: throw Util.missingProperty("token", "Token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FCMTokenRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
