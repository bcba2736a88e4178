/*
 * Converts a SupportInfo.Category to and from a JSON object holding two required string keys,
 * using one shared Moshi string adapter for both. Reading fills local variables as keys appear in
 * any order and skips unknown keys. The category is built only after the object closes.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provides parsing methods for POJO's utilizing the Moshi library
 *
 * @param moshi the Moshi instance responsible for providing the nested JSON adapters
 * @constructor Creates a Moshi JSON Adapter
 */
class SupportInfo_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportInfo.Category>() {
  /**
   * Index 0 maps to categoryId and 1 to name; the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SupportInfo.Category").append(')')
  }

  override fun fromJson(reader: JsonReader): SupportInfo.Category {
    var categoryId: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = stringAdapter.fromJson(reader)
          // A key present with JSON null fails at once, and a key seen twice keeps its last value.
          if (categoryId == null) {
            throw Util.unexpectedNull("categoryId", "categoryId", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its variable null, which raises a missing-property error naming that
    // key.
    return SupportInfo.Category(categoryId ?: throw Util.missingProperty("categoryId", "categoryId",
        reader), name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportInfo.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
