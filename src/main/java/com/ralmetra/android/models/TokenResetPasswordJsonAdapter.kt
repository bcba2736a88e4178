/*
 * Reads and writes TokenResetPassword as a JSON object with one required string key, token. Any
 * other key is skipped.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResetPasswordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResetPassword>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(TokenResetPassword)"

  override fun fromJson(reader: JsonReader): TokenResetPassword {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A token given as JSON null fails at once. A repeated key keeps the last value.
        0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
      }
    }
    reader.endObject()
    // A missing key is detected only here, after the whole object has been read. It raises a
    // missing-property error rather than the null error used in the loop.
    return TokenResetPassword(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenResetPassword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    this.stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
