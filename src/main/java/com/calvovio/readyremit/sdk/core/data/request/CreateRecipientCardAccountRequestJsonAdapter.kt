/*
 * Converts CreateRecipientCardAccountRequest to and from a JSON object with four keys. fromJson
 * matches each key against the options table, delegates the three strings to one String adapter
 * and the fields array to a List adapter, and keeps each result in a nullable local. Only after
 * the object is closed does it check that all four were seen and build the request. toJson writes
 * the same four keys in declaration order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateRecipientCardAccountRequestJsonAdapter(moshi: Moshi
) : JsonAdapter<CreateRecipientCardAccountRequest>() {
  /**
   * The when branches in fromJson depend on this order: 0 is the country, 1 the currency, 2 the
   * transfer method and 3 fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstCountryIso3Code",
      "dstCurrencyIso3Code", "transferMethod", "fields")

  /**
   * Shared by all three String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dstCountryIso3Code")

  /**
   * The parameterized List<OutputFieldDto> type makes Moshi build a list adapter, so each element
   * is read and written by whatever adapter Moshi has for OutputFieldDto.
   */
  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  /**
   * 55 is the exact length: 21 characters of prefix, 33 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateRecipientCardAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateRecipientCardAccountRequest {
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var transferMethod: String? = null
    var fields: List<OutputFieldDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options gives -1 and its name and value are skipped, so unknown keys never
      // fail the parse.
      when (reader.selectName(options)) {
        0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dstCountryIso3Code", "dstCountryIso3Code", reader)
        1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)
        2 -> transferMethod = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transferMethod", "transferMethod", reader)
        // An explicit JSON null for fields throws unexpectedNull at once, while an absent key is
        // caught only below by missingProperty.
        3 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only dstCountryIso3Code and fields leaves dstCurrencyIso3Code null,
    // so construction throws missingProperty for that name first, before transferMethod is
    // checked.
    return CreateRecipientCardAccountRequest(
        dstCountryIso3Code = dstCountryIso3Code ?: throw
            Util.missingProperty("dstCountryIso3Code", "dstCountryIso3Code", reader),
        dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw
            Util.missingProperty("dstCurrencyIso3Code", "dstCurrencyIso3Code", reader),
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateRecipientCardAccountRequest?) {
    // Writing a null request is refused outright instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever order they were read in.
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
