/*
 * Reads and writes the JSON wrapper that holds a list of recipients, passing each element to the
 * RecipientDto adapter obtained from Moshi. The single recipients name is required: fromJson fails
 * when it is absent or null, and toJson always writes it.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipientsDto>() {
  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("RecipientsDto")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("recipients")
  private val listOfRecipientDtoAdapter: JsonAdapter<List<RecipientDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientDto::class.java),
      emptySet(), "recipients")

  public override fun fromJson(reader: JsonReader): RecipientsDto {
    var recipients: List<RecipientDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // entries of any shape are passed over.
          reader.skipValue()
        }
        // An explicit null throws here; the element adapter parses each entry of the array.
        0 -> recipients = listOfRecipientDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recipients", "recipients", reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Because recipients has no default value, a missing name throws instead of building an empty
    // wrapper.
    return RecipientsDto(
      recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RecipientsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipients")
    listOfRecipientDtoAdapter.toJson(writer, value.recipients)
    writer.endObject()
  }
}
