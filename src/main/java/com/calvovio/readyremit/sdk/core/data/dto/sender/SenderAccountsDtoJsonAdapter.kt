/*
 * Reads and writes SenderAccountsDto as a JSON object holding one accounts array. Each element is
 * handled by the SenderAccountDto adapter obtained from the Moshi instance. fromJson ignores
 * unknown keys and requires accounts to be present and non-null, and toJson rejects a null value.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SenderAccountsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SenderAccountsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val listOfSenderAccountDtoAdapter: JsonAdapter<List<SenderAccountDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SenderAccountDto::class.java),
      emptySet(), "accounts")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SenderAccountsDto").append(')') }

  override fun fromJson(reader: JsonReader): SenderAccountsDto {
    reader.beginObject()
    var accounts: List<SenderAccountDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than accounts is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null array fails here, but an empty array [] is accepted and gives an empty
          // list.
          accounts = listOfSenderAccountDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accounts", "accounts", reader)
        }
      }
    }
    reader.endObject()
    // If accounts never appeared, the loop ends with it still null and missingProperty is thrown.
    return SenderAccountsDto(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderAccountsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfSenderAccountDtoAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
