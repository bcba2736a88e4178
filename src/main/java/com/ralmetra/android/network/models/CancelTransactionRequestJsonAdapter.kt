/*
 * Converts CancelTransactionRequest to and from a JSON object whose one string, moneyTransferId,
 * must be present and non-null. With no optional fields there is no mask or reflection, and
 * unknown keys are skipped.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CancelTransactionRequest].
 */
public class CancelTransactionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelTransactionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moneyTransferId")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "moneyTransferId")

  override fun toString(): String = "GeneratedJsonAdapter(CancelTransactionRequest)"

  override fun fromJson(reader: JsonReader): CancelTransactionRequest {
    var moneyTransferId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull. If the key repeats, the last
        // value wins.
        0 -> moneyTransferId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "moneyTransferId", "moneyTransferId", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, so every returned request carries
    // a non-null id.
    return CancelTransactionRequest(
        moneyTransferId
            ?: throw Util.missingProperty("moneyTransferId", "moneyTransferId", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelTransactionRequest?) {
    // Writing a null value throws; callers wanting null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moneyTransferId")
    stringAdapter.toJson(writer, value_.moneyTransferId)
    writer.endObject()
  }
}
