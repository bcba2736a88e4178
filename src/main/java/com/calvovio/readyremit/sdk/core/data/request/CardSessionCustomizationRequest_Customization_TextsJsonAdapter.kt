/*
 * Converts CardSessionCustomizationRequest.Customization.Texts to and from a JSON object with the
 * keys family, size and weight. Reading walks the object once, matches each key against a prebuilt
 * options table and keeps each value in a nullable local. The Texts is built only after endObject,
 * so a missing key is reported once the whole object has been read. Writing emits the three keys
 * in a fixed order through the same two delegate adapters.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardSessionCustomizationRequest_Customization_TextsJsonAdapter(moshi: Moshi
) : JsonAdapter<CardSessionCustomizationRequest.Customization.Texts>() {
  /**
   * The index of each name is what the when branches in fromJson match on: 0 is family, 1 is size
   * and 2 is weight, so reordering these strings means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("family", "size", "weight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "family")

  /**
   * Both size and weight use this adapter, since both are plain Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "size")

  /**
   * 73 is the exact length of the result: 21 characters of prefix, 51 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("CardSessionCustomizationRequest.Customization.Texts").append(')') }

  override fun fromJson(reader: JsonReader): CardSessionCustomizationRequest.Customization.Texts {
    // Null here means the key has not been seen yet; a key that appears twice simply overwrites
    // the earlier value.
    var family: String? = null
    var size: Int? = null
    var weight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family", "family",
            reader)
        1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        2 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"family":"Roboto","size":14} gets through the loop, but weight is still null here,
    // so missingProperty throws naming weight.
    return CardSessionCustomizationRequest.Customization.Texts(
        family = family ?: throw Util.missingProperty("family", "family", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardSessionCustomizationRequest.Customization.Texts?) {
    // A null value cannot be written as an object, so it is rejected before any output is started.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("family")
    stringAdapter.toJson(writer, value_.family)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
