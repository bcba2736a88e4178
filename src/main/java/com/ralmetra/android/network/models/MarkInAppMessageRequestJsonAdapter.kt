/*
 * Converts MarkInAppMessageRequest to and from a JSON object with keys "id" and "active", using
 * Int and Boolean adapters obtained from Moshi once, when the adapter is built. Reading matches
 * each name against the options table by index and stores the value in a local. Both fields are
 * required: a JSON null fails at once with unexpectedNull, and an absent key fails with
 * missingProperty after the object is closed. Writing emits both keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarkInAppMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkInAppMessageRequest>() {
  /**
   * The index of each string picks the when branch in fromJson (0 is "id", 1 is "active"), so
   * reordering these names without the branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MarkInAppMessageRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MarkInAppMessageRequest {
    var id: Int? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "id" key overwrites the earlier value, so the last one wins.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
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
    return MarkInAppMessageRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarkInAppMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
