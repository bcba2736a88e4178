/*
 * Converts CustomizationHint to and from a JSON object with Moshi. Reading collects each known key
 * into a nullable local, skips unknown keys, and builds the object only after the closing brace,
 * so key order in the input does not matter. Writing emits all six keys in a fixed order through
 * one shared String adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomizationHintJsonAdapter(moshi: Moshi) : JsonAdapter<CustomizationHint>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the when branches in
   * fromJson must keep the same order; reordering one list without the other assigns values to the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardHolderName", "cardNumber",
      "expiryDate", "cvv2", "addressStreet", "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardHolderName")

  /**
   * Capacity 39 is the exact length of the result: 21 characters for the prefix with its opening
   * parenthesis, 17 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomizationHint").append(')')
    }

  override fun fromJson(reader: JsonReader): CustomizationHint {
    var cardHolderName: String? = null
    var cardNumber: String? = null
    var expiryDate: String? = null
    var cvv2: String? = null
    var addressStreet: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws at once, whereas an absent key is
        // caught only after the loop; if a key repeats, the later value wins.
        0 -> cardHolderName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardHolderName", "cardHolderName", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        2 -> expiryDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
        3 -> cvv2 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cvv2", "cvv2", reader)
        4 -> addressStreet = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addressStreet", "addressStreet", reader)
        5 -> zip = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zip", "zip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomizationHint(
        cardHolderName = cardHolderName ?: throw Util.missingProperty("cardHolderName",
            "cardHolderName", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
        cvv2 = cvv2 ?: throw Util.missingProperty("cvv2", "cvv2", reader),
        addressStreet = addressStreet ?: throw Util.missingProperty("addressStreet",
            "addressStreet", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomizationHint?) {
    // Null is refused rather than written, so callers that hold nullable values must use the
    // null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardHolderName")
    stringAdapter.toJson(writer, value_.cardHolderName)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value_.expiryDate)
    writer.name("cvv2")
    stringAdapter.toJson(writer, value_.cvv2)
    writer.name("addressStreet")
    stringAdapter.toJson(writer, value_.addressStreet)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
