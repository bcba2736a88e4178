/*
 * Converts Transfer to and from a JSON object holding recipientId and amount, passing each value
 * to a String or Double adapter taken from Moshi. Reading matches keys by their index in the
 * options table and skips unknown keys, while writing emits both keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transfer>() {
  /**
   * The key order here fixes the indices 0 and 1 that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(Transfer)"

  override fun fromJson(reader: JsonReader): Transfer {
    var recipientIdResult: String? = null
    var amountResult: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for example {"amount":1,"amount":2} yields an
      // amount of 2.0.
      when (reader.selectName(options)) {
        0 -> {
            val it = stringAdapter.fromJson(reader)
            if (it == null) {
                throw Util.unexpectedNull("recipientId", "recipientId", reader)
            } else {
                recipientIdResult = it
            } }
        1 -> {
            val it = doubleAdapter.fromJson(reader)
            if (it == null) {
                throw Util.unexpectedNull("amount", "amount", reader)
            } else {
                amountResult = it
            } }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only after endObject, so a missing key fails with missingProperty,
    // while an explicit null has already failed above with unexpectedNull.
    return Transfer(
        recipientIdResult ?: throw Util.missingProperty("recipientId", "recipientId", reader),
        amountResult ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientId")
    stringAdapter.toJson(writer, value_.recipientId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
