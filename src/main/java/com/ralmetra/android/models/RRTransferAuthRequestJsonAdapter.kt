/*
 * Converts RRTransferAuthRequest to and from a JSON object with Moshi, treating all twelve
 * properties as optional. fromJson matches each key against the options table by position, decodes
 * it with one of three shared delegate adapters, and builds the request once the object closes.
 * toJson writes the same twelve names back in a fixed order. The delegate adapters are resolved
 * once from the Moshi instance at construction, so one adapter instance can be reused across
 * calls.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RRTransferAuthRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RRTransferAuthRequest>() {
  /**
   * Order matters: selectName returns a key's position in this list, and the when branches in
   * fromJson rely on index 0 being "rsp" through index 11 being "fields", so adding or reordering
   * a name means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rsp", "dstCountryIso3Code",
      "dstCurrencyIso3Code", "srcCurrencyIso3Code", "transferMethod", "quoteBy", "amount", "fee",
      "recipientId", "recipientAccountId", "quoteHistoryId", "fields")

  /**
   * One nullable String adapter is shared by all nine string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rsp")

  /**
   * Shared by amount and fee, which may be absent or null but otherwise must be whole numbers that
   * fit in an Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  /**
   * Because the element type is Any, list items keep whatever generic shape the JSON gives them
   * instead of being mapped to a model class.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "fields")

  /**
   * 43 is the exact length of the text built here: 21 characters for the prefix with its
   * parenthesis, 21 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RRTransferAuthRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RRTransferAuthRequest {
    // Every property starts as null, so a key missing from the input leaves that property null; no
    // key is required.
    var rsp: String? = null
    var dstCountryIso3Code: String? = null
    var dstCurrencyIso3Code: String? = null
    var srcCurrencyIso3Code: String? = null
    var transferMethod: String? = null
    var quoteBy: String? = null
    var amount: Int? = null
    var fee: Int? = null
    var recipientId: String? = null
    var recipientAccountId: String? = null
    var quoteHistoryId: String? = null
    var fields: List<Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> rsp = nullableStringAdapter.fromJson(reader)
        1 -> dstCountryIso3Code = nullableStringAdapter.fromJson(reader)
        2 -> dstCurrencyIso3Code = nullableStringAdapter.fromJson(reader)
        3 -> srcCurrencyIso3Code = nullableStringAdapter.fromJson(reader)
        4 -> transferMethod = nullableStringAdapter.fromJson(reader)
        5 -> quoteBy = nullableStringAdapter.fromJson(reader)
        6 -> amount = nullableIntAdapter.fromJson(reader)
        7 -> fee = nullableIntAdapter.fromJson(reader)
        8 -> recipientId = nullableStringAdapter.fromJson(reader)
        9 -> recipientAccountId = nullableStringAdapter.fromJson(reader)
        10 -> quoteHistoryId = nullableStringAdapter.fromJson(reader)
        11 -> fields = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the next hasNext or selectName
          // call would read the unknown value as if it were a key.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the end of the object, so it has to come after the
    // loop.
    reader.endObject()
    return RRTransferAuthRequest(
        rsp = rsp,
        dstCountryIso3Code = dstCountryIso3Code,
        dstCurrencyIso3Code = dstCurrencyIso3Code,
        srcCurrencyIso3Code = srcCurrencyIso3Code,
        transferMethod = transferMethod,
        quoteBy = quoteBy,
        amount = amount,
        fee = fee,
        recipientId = recipientId,
        recipientAccountId = recipientAccountId,
        quoteHistoryId = quoteHistoryId,
        fields = fields
    )
  }

  public override fun toJson(writer: JsonWriter, value: RRTransferAuthRequest?) {
    if (value == null) {
      // Only non-null requests are accepted; callers who need null support must wrap the adapter,
      // as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rsp")
    nullableStringAdapter.toJson(writer, value.rsp)
    writer.name("dstCountryIso3Code")
    nullableStringAdapter.toJson(writer, value.dstCountryIso3Code)
    writer.name("dstCurrencyIso3Code")
    nullableStringAdapter.toJson(writer, value.dstCurrencyIso3Code)
    writer.name("srcCurrencyIso3Code")
    nullableStringAdapter.toJson(writer, value.srcCurrencyIso3Code)
    writer.name("transferMethod")
    nullableStringAdapter.toJson(writer, value.transferMethod)
    writer.name("quoteBy")
    nullableStringAdapter.toJson(writer, value.quoteBy)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value.amount)
    writer.name("fee")
    nullableIntAdapter.toJson(writer, value.fee)
    writer.name("recipientId")
    nullableStringAdapter.toJson(writer, value.recipientId)
    writer.name("recipientAccountId")
    nullableStringAdapter.toJson(writer, value.recipientAccountId)
    writer.name("quoteHistoryId")
    nullableStringAdapter.toJson(writer, value.quoteHistoryId)
    writer.name("fields")
    nullableListOfAnyAdapter.toJson(writer, value.fields)
    writer.endObject()
  }
}
