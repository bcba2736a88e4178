/*
 * Parses and writes the response object that has the single key "recipients". The list itself is
 * handed to Moshi's List<Recipient> adapter, which uses the adapter Moshi holds for Recipient.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientsWithAccountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipientsWithAccountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipients")

  private val listOfRecipientAdapter: JsonAdapter<List<Recipient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recipient::class.java),
      emptySet(), "recipients")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RecipientsWithAccountsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecipientsWithAccountsResponse {
    var recipients: List<Recipient>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "recipients" key that is present but null throws unexpectedNull here.
        0 -> recipients = listOfRecipientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipients",
            "recipients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra keys in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // recipients has no default, so an absent key throws missingProperty once the whole object has
    // been consumed.
    return RecipientsWithAccountsResponse(
        recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipientsWithAccountsResponse?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipients")
    listOfRecipientAdapter.toJson(writer, value_.recipients)
    writer.endObject()
  }
}
