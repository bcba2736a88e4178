/*
 * Wraps a QuoteDetails object found under the JSON key "result" into a ValidQuote. The key and the
 * property name differ, so the options table and the writer use "result", while error messages
 * name both quoteDetails and result. The nested object is parsed and written by the QuoteDetails
 * adapter that Moshi supplies.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyTransferValidation_ValidQuoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyTransferValidation.ValidQuote>() {
  /**
   * With a single entry, selectName returns 0 for "result" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val quoteDetailsAdapter: JsonAdapter<MoneyTransferValidation.QuoteDetails> =
      moshi.adapter(MoneyTransferValidation.QuoteDetails::class.java, emptySet(), "quoteDetails")

  public override fun toString(): String = "GeneratedJsonAdapter(MoneyTransferValidation.ValidQuote)"

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.ValidQuote {
    var quoteDetails: MoneyTransferValidation.QuoteDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quoteDetails = quoteDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quoteDetails", "result", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response without a non-null result object cannot become a ValidQuote and fails here.
    return MoneyTransferValidation.ValidQuote(
        quoteDetails = quoteDetails ?: throw Util.missingProperty("quoteDetails", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyTransferValidation.ValidQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // The output uses the key "result" rather than the property name, so fromJson can read it
    // back.
    quoteDetailsAdapter.toJson(writer, value_.quoteDetails)
    writer.endObject()
  }
}
