/*
 * Serializes UpdateBankRequestBody as a JSON object whose only key is BankAccount, delegating the
 * nested value to a RequestBankAccount adapter from Moshi. The JSON key differs from the Kotlin
 * property name bankAccount, so the error helpers receive both names.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBankRequestBody>() {
  /**
   * Matching is exact, so an input key spelled bankAccount returns -1 and is skipped. The read
   * then ends in a missing-property error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BankAccount")

  private val requestBankAccountAdapter: JsonAdapter<RequestBankAccount> =
      moshi.adapter(RequestBankAccount::class.java, emptySet(), "bankAccount")

  override fun toString(): String = buildString(34 + 9) {
      append("GeneratedJsonAdapter").append('(').append("UpdateBankRequestBody").append(')')  }

  override fun fromJson(reader: JsonReader): UpdateBankRequestBody {
    var bankAccount: RequestBankAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // These helpers take the property name first and the JSON name second.
        0 -> bankAccount = requestBankAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankAccount", "BankAccount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateBankRequestBody(
        bankAccount = bankAccount ?: throw Util.missingProperty("bankAccount", "BankAccount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBankRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Uses the same capitalised key that fromJson expects, so this adapter's own output reads
    // back.
    writer.name("BankAccount")
    requestBankAccountAdapter.toJson(writer, value_.bankAccount)
    writer.endObject()
  }
}
