/*
 * Converts GetTransfer.SenderDetails to and from a JSON object using Moshi. fromJson collects
 * senderId, senderType, companyName and fields in one pass and ignores other keys. After endObject
 * it requires senderId, senderType and fields, while companyName may stay null. toJson writes the
 * four keys in a fixed order and sends the list through an element-aware list adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetTransfer.SenderDetails].
 */
public class GetTransfer_SenderDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetTransfer.SenderDetails>() {
  /**
   * Index order here must match the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderId", "senderType",
      "companyName", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderId")

  /**
   * Kept apart from stringAdapter so companyName can be read and written as null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyName")

  private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.SenderDetails.Field>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTransfer.SenderDetails.Field::class.java), emptySet(), "fields")

  override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.SenderDetails)"

  override fun fromJson(reader: JsonReader): GetTransfer.SenderDetails {
    var senderId: String? = null
    var senderType: String? = null
    var companyName: String? = null
    var fields: List<GetTransfer.SenderDetails.Field>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("senderId", "senderId", reader)
        }
        1 -> {
          senderType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("senderType", "senderType", reader)
        }
        // Both an explicit null and an absent companyName leave it null.
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> {
          fields = listOfFieldAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fields", "fields", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three required checks run here, so a missing key is reported only after the full object
    // has been consumed.
    return GetTransfer.SenderDetails(
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      senderType = senderType ?: throw Util.missingProperty("senderType", "senderType", reader),
      companyName = companyName,
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransfer.SenderDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("senderType")
    stringAdapter.toJson(writer, value_.senderType)
    writer.name("companyName")
    // A null companyName becomes JSON null, or the key is skipped when the writer does not
    // serialize nulls.
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("fields")
    listOfFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
