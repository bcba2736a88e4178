/*
 * Converts SaveInAppCardDetailsRequestBody to and from a JSON object keyed Id, ParticipantId,
 * CardId and Pin. Reading maps each key, by its position in the options table, to one of two
 * shared adapters and skips unknown keys. The body is built only after the object closes with all
 * four keys present. Writing emits the same four keys in table order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveInAppCardDetailsRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveInAppCardDetailsRequestBody>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so the two must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "ParticipantId", "CardId",
      "Pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workflowId")

  /**
   * Shared by ParticipantId and CardId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "participantId")

  /**
   * 53 is the length of the built text: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SaveInAppCardDetailsRequestBody").append(')')
      }

  override fun fromJson(reader: JsonReader): SaveInAppCardDetailsRequestBody {
    var workflowId: String? = null
    var participantId: Int? = null
    var cardId: Int? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys overwrite earlier values, and a null value for a known key throws instead of
      // leaving the field unset.
      when (reader.selectName(options)) {
        0 -> workflowId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("workflowId", "Id", reader)
        1 -> participantId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("participantId", "ParticipantId", reader)
        2 -> cardId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardId", "CardId", reader)
        3 -> pin = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pin", "Pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so a body missing both ParticipantId and Pin
    // reports ParticipantId.
    return SaveInAppCardDetailsRequestBody(
        workflowId = workflowId ?: throw Util.missingProperty("workflowId", "Id", reader),
        participantId = participantId ?: throw
            Util.missingProperty("participantId", "ParticipantId", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader),
        pin = pin ?: throw Util.missingProperty("pin", "Pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveInAppCardDetailsRequestBody?) {
    // A null body throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value_.workflowId)
    writer.name("ParticipantId")
    intAdapter.toJson(writer, value_.participantId)
    writer.name("CardId")
    intAdapter.toJson(writer, value_.cardId)
    writer.name("Pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
