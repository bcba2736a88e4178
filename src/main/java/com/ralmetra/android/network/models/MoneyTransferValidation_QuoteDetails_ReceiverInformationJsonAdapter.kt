/*
 * Converts a ReceiverInformation to and from a JSON object using Moshi. fromJson walks the
 * object's keys and matches each against the options table. It passes the value to the nested
 * String or Country adapter and builds the result only after endObject, once both fields are set.
 * toJson writes the same two keys in a fixed order, so a round trip keeps both fields.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyTransferValidation_QuoteDetails_ReceiverInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyTransferValidation.QuoteDetails.ReceiverInformation>() {
  /**
   * The indices here drive the when branches in fromJson: "fullName" is 0, "country" is 1, and any
   * other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullName",
      "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java,
      emptySet(), "country")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MoneyTransferValidation.QuoteDetails.ReceiverInformation)"

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.QuoteDetails.ReceiverInformation {
    var fullName: String? = null
    var country: Country? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is caught after the loop; a
        // repeated key overwrites the earlier value.
        0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullName", reader)

        1 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, so the required fields are checked only now; an object that
    // lacks either key throws missingProperty.
    return MoneyTransferValidation.QuoteDetails.ReceiverInformation(
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        country = country ?: throw Util.missingProperty("country", "country",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoneyTransferValidation.QuoteDetails.ReceiverInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
