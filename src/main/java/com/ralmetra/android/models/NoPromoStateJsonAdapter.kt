/*
 * Converts NoPromoState to and from a JSON object that holds one optional "linkText" string, using
 * Moshi. Reading collects the value while it scans the object and builds the model once the object
 * closes. Writing always emits the "linkText" key.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class NoPromoStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NoPromoState>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NoPromoState").append(')')
    }

  /**
   * selectName returns 0 when the key equals "linkText" and -1 for any other key. A repeated key
   * overwrites the earlier value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "linkText")

  public override fun fromJson(reader: JsonReader): NoPromoState {
    var linkText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If the key never appears, linkText stays null in the built model.
    reader.endObject()
    return NoPromoState(
        linkText = linkText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoPromoState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.endObject()
  }
}
