/*
 * Reads and writes GetTransfer.RecipientDetails as a JSON object with six required keys through
 * Moshi. fromJson walks the object once and stores each recognized key in a local. Only after
 * endObject does it check that all six were present, then it calls the constructor directly. The
 * fields list is parsed and written through a list adapter that delegates each element to Moshi's
 * adapter for GetTransfer.RecipientDetails.Field.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetTransfer.RecipientDetails].
 */
public class GetTransfer_RecipientDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetTransfer.RecipientDetails>() {
  /**
   * Branch numbers in fromJson are indices into this list, so reordering keys here must be matched
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipientId", "senderId",
      "recipientType", "firstName", "lastName", "fields")

  /**
   * One non-null string adapter serves all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientId")

  /**
   * Built from a parameterized List type so Moshi resolves the element adapter for
   * GetTransfer.RecipientDetails.Field.
   */
  private val listOfFieldAdapter: JsonAdapter<List<GetTransfer.RecipientDetails.Field>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTransfer.RecipientDetails.Field::class.java), emptySet(), "fields")

  override fun toString(): String = "GeneratedJsonAdapter(GetTransfer.RecipientDetails)"

  override fun fromJson(reader: JsonReader): GetTransfer.RecipientDetails {
    var recipientId: String? = null
    var senderId: String? = null
    var recipientType: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fields: List<GetTransfer.RecipientDetails.Field>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key whose value is JSON null throws at once, naming the key.
          recipientId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipientId", "recipientId", reader)
        }
        1 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("senderId", "senderId", reader)
        }
        2 -> {
          recipientType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipientType", "recipientType", reader)
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("firstName", "firstName", reader)
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastName", "lastName", reader)
        }
        5 -> {
          // An empty array is accepted; only null or an absent key is rejected.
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
    // Missing keys are checked in declaration order, so input lacking both senderId and lastName
    // reports senderId.
    return GetTransfer.RecipientDetails(
      recipientId = recipientId ?: throw Util.missingProperty("recipientId", "recipientId",
          reader),
      senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
      recipientType = recipientType ?: throw Util.missingProperty("recipientType", "recipientType",
          reader),
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  /**
   * Writes every key on each call; no property is nullable, so no key is ever omitted.
   */
  override fun toJson(writer: JsonWriter, value_: GetTransfer.RecipientDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipientId")
    stringAdapter.toJson(writer, value_.recipientId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("recipientType")
    stringAdapter.toJson(writer, value_.recipientType)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("fields")
    listOfFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
