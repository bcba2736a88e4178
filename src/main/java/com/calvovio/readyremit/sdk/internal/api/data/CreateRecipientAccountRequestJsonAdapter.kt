/*
 * Converts CreateRecipientAccountRequest to and from a JSON object. fromJson scans keys in any
 * order, keeps each value in a nullable local, and builds the request only after the object
 * closes. toJson writes the four keys in one fixed order. Both directions hand value work to two
 * adapters taken from the Moshi instance at construction: one shared by all three strings and one
 * for the field list.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateRecipientAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateRecipientAccountRequest>() {
  /**
   * Order here sets the indices selectName returns, so entries 0 to 3 must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstCountryIso3Code",
      "dstCurrencyIso3Code", "transferMethod", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dstCountryIso3Code")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  /**
   * Capacity 51 is the exact label length: 21 characters for the prefix, 29 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreateRecipientAccountRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): CreateRecipientAccountRequest {
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var transferMethod: String? = null
    var fields: List<OutputFieldDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A known key with an explicit JSON null fails at once through unexpectedNull. A repeated
      // key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dstCountryIso3Code", "dstCountryIso3Code", reader)

        1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)

        2 -> transferMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferMethod", "transferMethod", reader)

        3 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fields", "fields", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so a missing key is reported by
    // missingProperty once the whole object is consumed. For example, {"transferMethod":"BANK"}
    // fails on dstCountryIso3Code, because that check runs first.
    return CreateRecipientAccountRequest(
        dstCountryIso3Code = dstCountryIso3Code ?: throw Util.missingProperty("dstCountryIso3Code",
            "dstCountryIso3Code", reader),
        dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw Util.missingProperty("dstCurrencyIso3Code",
            "dstCurrencyIso3Code", reader),
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateRecipientAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstCountryIso3Code")
    stringAdapter.toJson(writer, value_.dstCountryIso3Code)
    writer.name("dstCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
