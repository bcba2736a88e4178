/*
 * Converts MoneyTransferProvider.Quote.Field to and from a JSON object with six keys through
 * Moshi. fromJson matches keys by index against options, fills one local per key and builds the
 * Field after the object closes, failing when id or formattedValue is missing or null. toJson
 * writes the same six keys in a fixed order. The three delegate adapters are obtained once from
 * the Moshi instance at construction and are shared by both directions.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyTransferProvider_Quote_FieldJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTransferProvider.Quote.Field>() {
  /**
   * Position in this list is the number selectName returns, so the when branches in fromJson
   * depend on this order; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "formattedValue",
      "disclaimerId", "originalFormattedValue", "superscript")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by label, disclaimerId, originalFormattedValue and superscript, which all accept JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedValue")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MoneyTransferProvider.Quote.Field").append(')') }

  override fun fromJson(reader: JsonReader): MoneyTransferProvider.Quote.Field {
    var id: Int? = null
    var label: String? = null
    var formattedValue: String? = null
    var disclaimerId: String? = null
    var originalFormattedValue: String? = null
    var superscript: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws unexpectedNull here, while an absent id is only
        // caught after the loop as missingProperty; a repeated key keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
        3 -> disclaimerId = nullableStringAdapter.fromJson(reader)
        4 -> originalFormattedValue = nullableStringAdapter.fromJson(reader)
        5 -> superscript = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id": 3, "label": null} passes the id check but throws missingProperty for
    // formattedValue.
    return MoneyTransferProvider.Quote.Field(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label,
        formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue",
            "formattedValue", reader),
        disclaimerId = disclaimerId,
        originalFormattedValue = originalFormattedValue,
        superscript = superscript
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneyTransferProvider.Quote.Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("formattedValue")
    stringAdapter.toJson(writer, value_.formattedValue)
    writer.name("disclaimerId")
    nullableStringAdapter.toJson(writer, value_.disclaimerId)
    writer.name("originalFormattedValue")
    nullableStringAdapter.toJson(writer, value_.originalFormattedValue)
    writer.name("superscript")
    nullableStringAdapter.toJson(writer, value_.superscript)
    writer.endObject()
  }
}
