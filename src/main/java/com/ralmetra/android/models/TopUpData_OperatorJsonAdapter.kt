/*
 * Converts TopUpData.Operator to and from a JSON object with "id" and "name" keys. fromJson walks
 * the object, matches known keys by index, skips unknown ones, and fails when either value is null
 * or missing. toJson writes both keys in order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpData_OperatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpData.Operator>() {
  /**
   * selectName returns each name's index in this list, 0 for id and 1 for name, and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TopUpData.Operator").append(')')
  }

  public override fun fromJson(reader: JsonReader): TopUpData.Operator {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here, before the missing-key check at the end.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only after the whole object is read, e.g. {"id":3} fails on name.
    return TopUpData.Operator(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Null values are refused; nullable use needs the nullSafe wrapper, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: TopUpData.Operator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
