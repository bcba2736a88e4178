/*
 * Converts MoreInfo values to and from JSON objects with the keys label, image, title and message.
 * The three strings share one String adapter and the image uses an Icon adapter, both fetched from
 * the Moshi instance when the adapter is built. All four keys are required, and none of them may
 * be JSON null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MoreInfo>() {
  /**
   * The position of each key here is the index selectName returns (label 0, image 1, title 2,
   * message 3), so reordering this list means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "image", "title",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val iconAdapter: JsonAdapter<MoreInfo.Icon> = moshi.adapter(MoreInfo.Icon::class.java,
      emptySet(), "image")

  /**
   * The capacity of 30 is the exact length of GeneratedJsonAdapter(MoreInfo): 21 + 8 + 1
   * characters.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MoreInfo").append(')') }

  public override fun fromJson(reader: JsonReader): MoreInfo {
    // Each local stays null until its key is read, and a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    var label: String? = null
    var image: MoreInfo.Icon? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)

        1 -> image = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here as a missing property, which
    // is a different error from the unexpected-null thrown above for a key whose value is JSON
    // null.
    return MoreInfo(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoreInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("image")
    iconAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
