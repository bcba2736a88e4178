/*
 * Converts CreateSenderCardAccountRequest to and from JSON with Moshi, matching keys by their
 * position in options. Reading puts the five string keys into an array indexed like options and
 * keeps the fields list separately. It then builds the request in two steps: the required keys
 * through the constructor and the defaulted ones through copy. Writing emits all six keys in a
 * fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.request

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateSenderCardAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSenderCardAccountRequest>() {
  /**
   * The positions matter: fromJson uses 0 to 4 as slots of values and 5 for fields, so adding or
   * reordering names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryIso3Code",
      "currencyIso3Code", "accountType", "accountHolderId", "name", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryIso3Code")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CreateSenderCardAccountRequest").append(')') }

  /**
   * The country, currency and account type keep their defaults when absent; the other keys are
   * required.
   */
  override fun fromJson(reader: JsonReader): CreateSenderCardAccountRequest {
    // Slot i holds the string read for options name i, so values[3] is accountHolderId; a repeated
    // key overwrites the earlier value.
    val values = arrayOfNulls<String>(5)
    var fields: List<OutputFieldDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null throws unexpectedNull naming that key, while an absent key
      // only leaves its slot null.
      when (val index = reader.selectName(options)) {
        in 0..4 -> values[index] = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull(options.strings()[index], options.strings()[index], reader)
        5 -> fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val request = CreateSenderCardAccountRequest(
        accountHolderId = values[3] ?: throw Util.missingProperty("accountHolderId", "accountHolderId", reader),
        name = values[4] ?: throw Util.missingProperty("name", "name", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
    // copy keeps each constructor default unless its key was read; JSON without accountType keeps
    // request.accountType.
    return request.copy(
        countryIso3Code = values[0] ?: request.countryIso3Code,
        currencyIso3Code = values[1] ?: request.currencyIso3Code,
        accountType = values[2] ?: request.accountType
    )
  }

  /**
   * Every property is written, the defaulted ones included, so the output always has all six keys.
   */
  override fun toJson(writer: JsonWriter, value_: CreateSenderCardAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryIso3Code")
    stringAdapter.toJson(writer, value_.countryIso3Code)
    writer.name("currencyIso3Code")
    stringAdapter.toJson(writer, value_.currencyIso3Code)
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("accountHolderId")
    stringAdapter.toJson(writer, value_.accountHolderId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
