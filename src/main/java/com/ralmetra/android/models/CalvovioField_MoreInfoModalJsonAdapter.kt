/*
 * Reads and writes CalvovioField.MoreInfoModal as a JSON object with the keys "title", "message"
 * and "image". Each value goes through a Moshi adapter that is obtained once, when this adapter is
 * constructed. fromJson accepts the keys in any order and collects them into nullable locals, then
 * builds the model only after the object ends, so every key is required. toJson always writes all
 * three keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalvovioField_MoreInfoModalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CalvovioField.MoreInfoModal>() {
  /**
   * The indexes returned by selectName follow this order, so 0 is "title", 1 is "message" and 2 is
   * "image". If this order changes, the branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "image")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CalvovioField.MoreInfoModal").append(')') }

  override fun fromJson(reader: JsonReader): CalvovioField.MoreInfoModal {
    var title: String? = null
    var message: String? = null
    var image: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
        // later by missingProperty. A repeated key simply overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalvovioField.MoreInfoModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalvovioField.MoreInfoModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("image")
    intAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
