/*
 * Converts SenderAccountDto to and from a JSON object with Moshi. fromJson reads keys in any order
 * into nullable locals, matches each name against a fixed options table whose indexes drive the
 * when branches, and builds the DTO only after endObject. toJson writes the seven keys in a fixed
 * order. The three delegate adapters are created once from the Moshi instance passed to the
 * constructor.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SenderAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SenderAccountDto>() {
  /**
   * The position of each name in this list is the index selectName returns, so reordering the list
   * means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "name", "accountType",
      "accountHolderId", "currencyIso3Code", "countryIso3Code", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  /**
   * Results from this adapter are kept even when they are null, whereas the callers of
   * stringAdapter turn a null result into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfOutputFieldDtoAdapter: JsonAdapter<List<OutputFieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutputFieldDto::class.java),
      emptySet(), "fields")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SenderAccountDto").append(')') }

  override fun fromJson(reader: JsonReader): SenderAccountDto {
    reader.beginObject()
    var accountId: String? = null
    var name: String? = null
    var accountType: String? = null
    var accountHolderId: String? = null
    var currencyIso3Code: String? = null
    var countryIso3Code: String? = null
    var fields: List<OutputFieldDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys (index -1) are consumed together with their values so the loop can
          // continue, so an extra "status" key is ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key fails here at once, while a key that is absent is only
          // caught after the loop.
          accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
              "accountId", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
              "accountType", reader)
        }
        3 -> {
          accountHolderId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          currencyIso3Code = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("currencyIso3Code", "currencyIso3Code", reader)
        }
        5 -> {
          countryIso3Code = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
        }
        6 -> {
          fields = listOfOutputFieldDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fields", "fields", reader)
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, so missingProperty is
    // thrown; the optional name and accountHolderId can stay null.
    return SenderAccountDto(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        name = name,
        accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
            reader),
        accountHolderId = accountHolderId,
        currencyIso3Code = currencyIso3Code ?: throw Util.missingProperty("currencyIso3Code",
            "currencyIso3Code", reader),
        countryIso3Code = countryIso3Code ?: throw Util.missingProperty("countryIso3Code",
            "countryIso3Code", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderAccountDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order here is fixed, whatever order fromJson read them in; whether a null name or
    // accountHolderId shows up in the output depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("accountHolderId")
    nullableStringAdapter.toJson(writer, value_.accountHolderId)
    writer.name("currencyIso3Code")
    stringAdapter.toJson(writer, value_.currencyIso3Code)
    writer.name("countryIso3Code")
    stringAdapter.toJson(writer, value_.countryIso3Code)
    writer.name("fields")
    listOfOutputFieldDtoAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
