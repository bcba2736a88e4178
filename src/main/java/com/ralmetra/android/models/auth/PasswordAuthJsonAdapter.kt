/*
 * Reads and writes PasswordAuth as a JSON object with "token" and "password" string fields.
 * fromJson collects each known field into a nullable local and skips unknown names. After the loop
 * it builds the object, throwing if either field was absent. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PasswordAuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordAuth>() {
  /**
   * The order of names fixes the selectName indices: 0 is token and 1 is password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PasswordAuth").append(')') }

  public override fun fromJson(reader: JsonReader): PasswordAuth {
    var token: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. A key that is simply missing is caught only after
          // the loop.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read, because each match overwrites the local.
    return PasswordAuth(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
