/*
 * Converts a quote adjustment between a JSON object with a label string and a nested amount object
 * and a GetTransfer.Quote.Adjustment. fromJson reads both keys, handing amount to the Moshi
 * adapter for Adjustment.Amount. It skips unknown keys and builds the adjustment only after the
 * object has been fully read. toJson writes label and then amount.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransfer_Quote_AdjustmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote.Adjustment>() {
  /**
   * The indices 0 and 1 that selectName returns for these keys drive the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val amountAdapter: JsonAdapter<GetTransfer.Quote.Adjustment.Amount> =
      moshi.adapter(GetTransfer.Quote.Adjustment.Amount::class.java, emptySet(), "amount")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote.Adjustment").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote.Adjustment {
    var label: String? = null
    var amount: GetTransfer.Quote.Adjustment.Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull right away; a repeated key keeps its
        // last value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required, so an object without label or without amount throws
    // missingProperty naming that key.
    return GetTransfer.Quote.Adjustment(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GetTransfer.Quote.Adjustment?) {
    // A null Adjustment cannot be written; wrap the adapter with nullSafe() to allow it.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
