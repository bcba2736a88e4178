/*
 * Converts recipient account details between JSON and GetTransfer.RecipientAccountDetails. Five of
 * the six keys are required and non-null; only "accountNumber" may be absent or null. The fields
 * list goes through a Moshi adapter for List<Field>, which hands each element to the adapter Moshi
 * holds for Field. fromJson gathers the keys into local nullables and checks them after endObject,
 * and toJson writes all six keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTransfer_RecipientAccountDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTransfer.RecipientAccountDetails>() {
  /**
   * Indices 0 to 5 in the when below follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstCurrencyIso3Code",
      "dstCountryIso3Code", "transferMethod", "recipientAccountId", "accountNumber", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dstCurrencyIso3Code")

  /**
   * A separate nullable adapter lets accountNumber take a JSON null instead of failing the read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountNumber")

  /**
   * Types.newParameterizedType builds List<Field> as a runtime type, because List::class.java
   * alone would lose the element type.
   */
  private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.RecipientAccountDetails.Field>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTransfer.RecipientAccountDetails.Field::class.java), emptySet(), "fields")

  /**
   * 57 is the exact length of the result: 21 + 35 + 1.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetTransfer.RecipientAccountDetails")
      .append(')') }

  override fun fromJson(reader: JsonReader): GetTransfer.RecipientAccountDetails {
    var dstCurrencyIso3Code: String? = null
    var dstCountryIso3Code: String? = null
    var transferMethod: String? = null
    var recipientAccountId: String? = null
    var accountNumber: String? = null
    var fields: List<GetTransfer.RecipientAccountDetails.Field>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
        1 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
        2 -> transferMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferMethod", "transferMethod", reader)
        3 -> recipientAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recipientAccountId", "recipientAccountId", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // accountNumber null.
        4 -> accountNumber = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and yields an empty list; only null or a missing key fails.
        5 -> fields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
            "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input with every key except "fields", the four string checks pass and the read fails on
    // "fields".
    return GetTransfer.RecipientAccountDetails(
        dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw Util.missingProperty("dstCurrencyIso3Code",
            "dstCurrencyIso3Code", reader),
        dstCountryIso3Code = dstCountryIso3Code ?: throw Util.missingProperty("dstCountryIso3Code",
            "dstCountryIso3Code", reader),
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader),
        recipientAccountId = recipientAccountId ?: throw
            Util.missingProperty("recipientAccountId", "recipientAccountId", reader),
        accountNumber = accountNumber,
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientAccountDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
    writer.name("dstCountryIso3Code")
    stringAdapter.toJson(writer, value_.dstCountryIso3Code)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.name("recipientAccountId")
    stringAdapter.toJson(writer, value_.recipientAccountId)
    writer.name("accountNumber")
    // A null accountNumber reaches the writer as a null value; whether the key is emitted depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("fields")
    listOfFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
