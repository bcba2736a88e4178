/*
 * Converts PinCheckRequestBody to and from a JSON object with cardId and pin. fromJson accepts the
 * two names in any order and ignores others. Both are required: an explicit null throws
 * unexpectedNull at once, while an absent name throws missingProperty after the object closes.
 * toJson always writes cardId as a number and pin as a string.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinCheckRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PinCheckRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "pin")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pin")

  /**
   * 41 is the exact length: the 21-character prefix, 19 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PinCheckRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): PinCheckRequestBody {
    var cardId: Long? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading a Long keeps ids above the Int range, such as 3000000000, intact.
        0 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        1 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PinCheckRequestBody(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PinCheckRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    longAdapter.toJson(writer, value_.cardId)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
