/*
 * Reads and writes TermsAndConditions as a JSON object in which only "behavior" is required.
 * content and acceptanceText go through a nullable String adapter, so either an explicit null or
 * an absent key leaves them null. behavior uses a non-null adapter and is checked twice: for a
 * null value during the loop and for its absence after it. toJson writes all three keys in a fixed
 * order and passes null fields on to the nullable adapter.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyTransferValidation_QuoteDetails_TermsAndConditionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyTransferValidation.QuoteDetails.TermsAndConditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "acceptanceText",
      "behavior")

  /**
   * One nullable instance handles both optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "behavior")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MoneyTransferValidation.QuoteDetails.TermsAndConditions)"

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.QuoteDetails.TermsAndConditions {
    var content: String? = null
    var acceptanceText: String? = null
    var behavior: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, because null is a valid result for this field.
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> acceptanceText = nullableStringAdapter.fromJson(reader)
        2 -> behavior = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
            "behavior", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyTransferValidation.QuoteDetails.TermsAndConditions(
        content = content,
        acceptanceText = acceptanceText,
        behavior = behavior ?: throw Util.missingProperty("behavior", "behavior",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoneyTransferValidation.QuoteDetails.TermsAndConditions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("acceptanceText")
    nullableStringAdapter.toJson(writer, value_.acceptanceText)
    writer.name("behavior")
    stringAdapter.toJson(writer, value_.behavior)
    writer.endObject()
  }
}
