/*
 * Reads and writes ErrorResponse as a JSON object with one required errors array, handing each
 * element to the adapter Moshi supplies for List<ErrorItem>. Unknown keys are skipped, and a null
 * or absent errors value throws.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Built once per adapter from the parameterized List type, so element conversion is left to
   * whatever adapter this Moshi instance supplies for ErrorItem.
   */
  private val listOfErrorItemAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter<List<ErrorItem>>(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var listOfErrorItemValue0: List<ErrorItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listOfErrorItemValue0 =
            listOfErrorItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array still yields an empty list; only a missing key reaches missingProperty.
    return ErrorResponse(
      errors = listOfErrorItemValue0 ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfErrorItemAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
