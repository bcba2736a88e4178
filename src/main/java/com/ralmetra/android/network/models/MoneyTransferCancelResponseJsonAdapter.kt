/*
 * Converts MoneyTransferCancelResponse to and from a JSON object with one required string key,
 * "message". fromJson keeps the last "message" value it sees and skips any other key together with
 * its value. After the object closes, it fails with missingProperty if "message" never appeared. A
 * JSON null for the key fails at once with unexpectedNull. toJson writes the same one-key object
 * and rejects a null value.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyTransferCancelResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferCancelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MoneyTransferCancelResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MoneyTransferCancelResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped, or the reader would not be positioned at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyTransferCancelResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyTransferCancelResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
