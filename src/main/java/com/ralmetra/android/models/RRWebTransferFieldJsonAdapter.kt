/*
 * Converts RRWebTransferField to and from JSON, where all three keys must be present with non-null
 * string values. fromJson fails immediately on an explicit null, and after the object closes it
 * fails on any key that never appeared. toJson writes id, type and value in that order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RRWebTransferFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RRWebTransferField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value")

  /**
   * One non-null String adapter serves all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RRWebTransferField").append(')') }

  public override fun fromJson(reader: JsonReader): RRWebTransferField {
    var id: String? = null
    var type: String? = null
    // These locals are nullable only to track whether a key was seen; the checks after endObject
    // narrow them to String.
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here and names the property, rather than
          // being reported later as missing.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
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
    // These checks run only after the whole object has been read; for example,
    // {"id":"a","type":"b"} passes the first two and fails at the value check.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return RRWebTransferField(
        id = id,
        type = type,
        value = value_
    )
  }

  public override fun toJson(writer: JsonWriter, value: RRWebTransferField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
