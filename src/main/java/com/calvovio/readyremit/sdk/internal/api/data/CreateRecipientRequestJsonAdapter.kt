/*
 * Reads and writes CreateRecipientRequest as a JSON object with five keys. fromJson collects each
 * value into a nullable local while scanning keys in any order and skips unknown keys. It
 * constructs the request only after endObject, so required-key failures are raised after the
 * object is consumed. toJson rejects a null value and emits keys in the same order as options. All
 * four strings share one delegate adapter, and fields uses a list adapter taken from Moshi once at
 * construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateRecipientRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateRecipientRequest>() {
  /**
   * Positions here are the indices selectName returns: userType is 2, transferMethod 3 and fields
   * 4. Reordering this list requires renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstCountryIso3Code",
      "dstCurrencyIso3Code", "userType", "transferMethod", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dstCountryIso3Code")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  /**
   * Capacity 44 equals the label length: 21 characters for the prefix, 22 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateRecipientRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): CreateRecipientRequest {
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var userType: String? = null
    var transferMethod: String? = null
    var fields: List<OutputFieldDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key throws unexpectedNull immediately, even if the same
      // key appeared earlier with a value. Otherwise a later duplicate overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> dstCountryIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dstCountryIso3Code", "dstCountryIso3Code", reader)

        1 -> dstCurrencyIso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dstCurrencyIso3Code", "dstCurrencyIso3Code", reader)

        2 -> userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
            "userType", reader)

        3 -> transferMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferMethod", "transferMethod", reader)

        4 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fields", "fields", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor-argument order and the first one throws
    // missingProperty. If only fields is present, the error names dstCountryIso3Code.
    return CreateRecipientRequest(
        dstCountryIso3Code = dstCountryIso3Code ?: throw Util.missingProperty("dstCountryIso3Code",
            "dstCountryIso3Code", reader),
        dstCurrencyIso3Code = dstCurrencyIso3Code ?: throw Util.missingProperty("dstCurrencyIso3Code",
            "dstCurrencyIso3Code", reader),
        userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateRecipientRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed by these calls and does not follow the key order of any input, so a
    // read-then-write round trip can reorder keys.
    writer.beginObject()
    writer.name("dstCountryIso3Code")
    stringAdapter.toJson(writer, value_.dstCountryIso3Code)
    writer.name("dstCurrencyIso3Code")
    stringAdapter.toJson(writer, value_.dstCurrencyIso3Code)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value_.transferMethod)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
