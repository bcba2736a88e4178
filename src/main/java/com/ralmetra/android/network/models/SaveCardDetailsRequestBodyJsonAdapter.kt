/*
 * Converts SaveCardDetailsRequestBody to and from a JSON object whose capitalised keys differ from
 * the Kotlin property names, such as Id for workflowId. Reading matches each key against the
 * options table by position and sends the value through one of three shared value adapters. The
 * body is built only once the object is closed and every property has been seen. Writing emits all
 * fourteen keys in the table's order using the same adapters. Both directions depend on the
 * options list, the when branches and the constructor arguments staying aligned.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCardDetailsRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveCardDetailsRequestBody>() {
  /**
   * The index positions here are what selectName returns, so 0 is Id and 13 is PageNumber;
   * inserting or reordering a name shifts every later index, and the when branches in fromJson
   * must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "CardId", "CardNumber", "ExpMonth", "ExpYear", "Pin", "BankProductId",
      "CompanionParticipant", "ProductGroupId", "ClientId", "Ip", "ParticipantId", "CardProductId",
          "PageNumber")

  /**
   * This one String adapter serves every string property (Id, CardNumber, ExpMonth, ExpYear, Pin,
   * Ip), not only the workflowId its label names.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workflowId")

  /**
   * Shared by all seven Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "companionParticipant")

  /**
   * The capacity 48 is exactly the length of the built text: 21 for the prefix, 26 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SaveCardDetailsRequestBody").append(')')
      }

  override fun fromJson(reader: JsonReader): SaveCardDetailsRequestBody {
    // Each local stays null until its key is read, which is how the constructor step below tells a
    // missing key from a present one.
    var workflowId: String? = null
    var cardId: Int? = null
    var cardNumber: String? = null
    var expMonth: String? = null
    var expYear: String? = null
    var pin: String? = null
    var bankProductId: Int? = null
    var companionParticipant: Boolean? = null
    var productGroupId: Int? = null
    var clientId: Int? = null
    var ip: String? = null
    var participantId: Int? = null
    var cardProductId: Int? = null
    var pageNumber: Int? = null
    // Fails unless the next token opens an object; the loop then consumes key and value pairs
    // until the closing brace.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is assigned twice, so the last occurrence wins; matching is exact, so id
      // instead of Id falls to the unknown branch.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key is rejected here, with an error naming both
        // workflowId and Id, rather than being treated as absent.
        0 -> workflowId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("workflowId", "Id", reader)
        1 -> cardId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardId", "CardId", reader)
        2 -> cardNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardNumber", "CardNumber", reader)
        3 -> expMonth = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expMonth", "ExpMonth", reader)
        4 -> expYear = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expYear", "ExpYear", reader)
        5 -> pin = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pin", "Pin", reader)
        6 -> bankProductId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankProductId", "BankProductId", reader)
        7 -> companionParticipant = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companionParticipant", "CompanionParticipant", reader)
        8 -> productGroupId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productGroupId", "ProductGroupId", reader)
        9 -> clientId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientId", "ClientId", reader)
        10 -> ip = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ip", "Ip", reader)
        11 -> participantId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("participantId", "ParticipantId", reader)
        12 -> cardProductId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardProductId", "CardProductId", reader)
        13 -> pageNumber = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageNumber", "PageNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Validation waits until after the closing brace so that keys may arrive in any order.
    reader.endObject()
    // Absent keys are checked in argument order and the first one throws, so a body lacking both
    // CardId and Pin reports CardId.
    return SaveCardDetailsRequestBody(
        workflowId = workflowId ?: throw Util.missingProperty("workflowId", "Id", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "CardNumber",
            reader),
        expMonth = expMonth ?: throw Util.missingProperty("expMonth", "ExpMonth", reader),
        expYear = expYear ?: throw Util.missingProperty("expYear", "ExpYear", reader),
        pin = pin ?: throw Util.missingProperty("pin", "Pin", reader),
        bankProductId = bankProductId ?: throw Util.missingProperty("bankProductId",
            "BankProductId", reader),
        companionParticipant = companionParticipant ?: throw
            Util.missingProperty("companionParticipant", "CompanionParticipant", reader),
        productGroupId = productGroupId ?: throw
            Util.missingProperty("productGroupId", "ProductGroupId", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "ClientId", reader),
        ip = ip ?: throw Util.missingProperty("ip", "Ip", reader),
        participantId = participantId ?: throw
            Util.missingProperty("participantId", "ParticipantId", reader),
        cardProductId = cardProductId ?: throw
            Util.missingProperty("cardProductId", "CardProductId", reader),
        pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "PageNumber",
            reader)
    )
  }

  /**
   * A null body is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SaveCardDetailsRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table and none is skipped, so the output
    // always carries all fourteen keys.
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value_.workflowId)
    writer.name("CardId")
    intAdapter.toJson(writer, value_.cardId)
    writer.name("CardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("ExpMonth")
    stringAdapter.toJson(writer, value_.expMonth)
    writer.name("ExpYear")
    stringAdapter.toJson(writer, value_.expYear)
    writer.name("Pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("BankProductId")
    intAdapter.toJson(writer, value_.bankProductId)
    writer.name("CompanionParticipant")
    booleanAdapter.toJson(writer, value_.companionParticipant)
    writer.name("ProductGroupId")
    intAdapter.toJson(writer, value_.productGroupId)
    writer.name("ClientId")
    intAdapter.toJson(writer, value_.clientId)
    writer.name("Ip")
    stringAdapter.toJson(writer, value_.ip)
    writer.name("ParticipantId")
    intAdapter.toJson(writer, value_.participantId)
    writer.name("CardProductId")
    intAdapter.toJson(writer, value_.cardProductId)
    writer.name("PageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.endObject()
  }
}
