/*
 * Converts FAQItem objects to and from JSON objects with the keys faqTitle, faqDetail and
 * formattingType, all read and written through one shared String adapter. fromJson collects each
 * key into a local variable while walking the object, and builds the item only after endObject, so
 * every key must have appeared with a non-null value. toJson writes the same three keys in fixed
 * order and throws on a null item.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FAQItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FAQItem>() {
  /**
   * The key order here sets the indexes that selectName returns: 0 for faqTitle, 1 for faqDetail,
   * 2 for formattingType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("faqTitle", "faqDetail",
      "formattingType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "faqTitle")

  /**
   * The capacity of 29 is the exact length of the result: 21 characters of prefix, 7 of FAQItem
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(")
      append("FAQItem")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FAQItem {
    var faqTitle: String? = null
    var faqDetail: String? = null
    var formattingType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          faqTitle = stringAdapter.fromJson(reader)
          // A JSON null for a required key fails at once, naming both the property and the JSON
          // key.
          if (faqTitle == null) {
            throw Util.unexpectedNull("faqTitle", "faqTitle", reader)
          }
        }
        1 -> {
          faqDetail = stringAdapter.fromJson(reader)
          if (faqDetail == null) {
            throw Util.unexpectedNull("faqDetail", "faqDetail", reader)
          }
        }
        2 -> {
          formattingType = stringAdapter.fromJson(reader)
          if (formattingType == null) {
            throw Util.unexpectedNull("formattingType", "formattingType", reader)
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
    // A repeated key keeps its last value, and a key that never appeared fails here with a
    // missing-property error.
    return FAQItem(
        faqTitle = faqTitle ?: throw Util.missingProperty("faqTitle", "faqTitle", reader),
        faqDetail = faqDetail ?: throw Util.missingProperty("faqDetail", "faqDetail", reader),
        formattingType = formattingType ?: throw Util.missingProperty("formattingType",
            "formattingType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FAQItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("faqTitle")
    stringAdapter.toJson(writer, value_.faqTitle)
    writer.name("faqDetail")
    stringAdapter.toJson(writer, value_.faqDetail)
    writer.name("formattingType")
    stringAdapter.toJson(writer, value_.formattingType)
    writer.endObject()
  }
}
