/*
 * Converts TransferHistory.Transfer to and from a JSON object with Moshi. fromJson reads the
 * object's keys one at a time. It matches each key to its position in options, decodes the value
 * with one of the per-type adapters built in the constructor, and keeps the value in a local
 * variable. Once the object closes, it builds the Transfer and throws for any required field that
 * never appeared. toJson writes the same keys in the same order, so its output reads back through
 * fromJson.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferHistory_TransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferHistory.Transfer>() {
  /**
   * The position of each name here is the number the when in fromJson switches on. For example,
   * "status" is 4 and "corridor" is 15. Reordering or inserting a name without renumbering those
   * branches would put values into the wrong fields. A key that is not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferId",
      "confirmationNumber", "createdAt", "recipientDetails", "status", "sendAmount", "receiveAmount",
      "fees", "adjustedSendAmount", "totalCost", "actualMarkUpPercentage", "fxRate", "markedUpFxRate",
      "rspFxRate", "unroundedAdjustedSendAmount", "corridor", "countryIso3Code", "destinationCurrency",
      "destinationCountryISO3Code", "destinationCurrencyISO3Code", "doddFrankReleaseDate")

  /**
   * Shared by the two required String fields, transferId and createdAt. The last argument only
   * names the field for Moshi's lookup and messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transferId")

  /**
   * Shared by every optional String field: confirmationNumber, countryIso3Code and the three
   * destination/release strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmationNumber")

  private val recipientDetailsAdapter: JsonAdapter<GetTransfer.RecipientDetails> =
      moshi.adapter(GetTransfer.RecipientDetails::class.java, emptySet(), "recipientDetails")

  private val statusAdapter: JsonAdapter<GetTransfer.Status> =
      moshi.adapter(GetTransfer.Status::class.java, emptySet(), "status")

  /**
   * Built from the primitive double type and used only for the required amounts, sendAmount and
   * receiveAmount. The seven optional amounts go through nullableDoubleAdapter, which can yield
   * null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "sendAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "fees")

  private val corridorAdapter: JsonAdapter<TransferHistory.Corridor> =
      moshi.adapter(TransferHistory.Corridor::class.java, emptySet(), "corridor")

  private val destinationCurrencyAdapter: JsonAdapter<TransferHistory.DestinationCurrency> =
      moshi.adapter(TransferHistory.DestinationCurrency::class.java, emptySet(),
      "destinationCurrency")

  /**
   * The capacity of 46 is the exact length of the text built: 21 characters of prefix, 24 of the
   * type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransferHistory.Transfer").append(')') }

  /**
   * Each local starts as null so that, after the loop, a field the JSON never contained can be
   * told apart from one that was read. If a key appears twice, its last value wins, because every
   * branch just reassigns.
   */
  override fun fromJson(reader: JsonReader): TransferHistory.Transfer {
    var transferId: String? = null
    var confirmationNumber: String? = null
    var createdAt: String? = null
    var recipientDetails: GetTransfer.RecipientDetails? = null
    var status: GetTransfer.Status? = null
    var sendAmount: Double? = null
    var receiveAmount: Double? = null
    var fees: Double? = null
    var adjustedSendAmount: Double? = null
    var totalCost: Double? = null
    var actualMarkUpPercentage: Double? = null
    var fxRate: Double? = null
    var markedUpFxRate: Double? = null
    var rspFxRate: Double? = null
    var unroundedAdjustedSendAmount: Double? = null
    var corridor: TransferHistory.Corridor? = null
    var countryIso3Code: String? = null
    var destinationCurrency: TransferHistory.DestinationCurrency? = null
    var destinationCountryISO3Code: String? = null
    var destinationCurrencyISO3Code: String? = null
    var doddFrankReleaseDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next key against options without allocating a String for it. The returned
      // index picks the branch below.
      when (reader.selectName(options)) {
        0 -> {
          // A required field that is present but decodes to null fails here with unexpectedNull.
          // That is a different error from missingProperty, which is thrown later for an absent
          // key.
          transferId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferId",
              "transferId", reader)
        }
        1 -> confirmationNumber = nullableStringAdapter.fromJson(reader)
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        3 -> {
          recipientDetails = recipientDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recipientDetails", "recipientDetails", reader)
        }
        4 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        5 -> {
          sendAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAmount",
              "sendAmount", reader)
        }
        6 -> {
          receiveAmount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveAmount", "receiveAmount", reader)
        }
        // For optional fields, an explicit JSON null and an absent key both leave the value null.
        // The resulting Transfer cannot tell the two apart.
        7 -> fees = nullableDoubleAdapter.fromJson(reader)
        8 -> adjustedSendAmount = nullableDoubleAdapter.fromJson(reader)
        9 -> totalCost = nullableDoubleAdapter.fromJson(reader)
        10 -> actualMarkUpPercentage = nullableDoubleAdapter.fromJson(reader)
        11 -> fxRate = nullableDoubleAdapter.fromJson(reader)
        12 -> markedUpFxRate = nullableDoubleAdapter.fromJson(reader)
        13 -> rspFxRate = nullableDoubleAdapter.fromJson(reader)
        14 -> unroundedAdjustedSendAmount = nullableDoubleAdapter.fromJson(reader)
        15 -> {
          corridor = corridorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corridor",
              "corridor", reader)
        }
        16 -> countryIso3Code = nullableStringAdapter.fromJson(reader)
        17 -> {
          destinationCurrency = destinationCurrencyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("destinationCurrency", "destinationCurrency", reader)
        }
        18 -> destinationCountryISO3Code = nullableStringAdapter.fromJson(reader)
        19 -> destinationCurrencyISO3Code = nullableStringAdapter.fromJson(reader)
        20 -> doddFrankReleaseDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown key and skipValue consumes its whole value, including
          // nested objects or arrays. Together they leave the reader at the next key, so extra
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after the closing brace is consumed, so a missing field is
    // reported after the whole object has been read.
    reader.endObject()
    // Arguments are evaluated in the order written, so the first missing required field in this
    // order is the one reported. For example, {"transferId":"a"} fails on createdAt. Optional
    // fields pass through as null.
    return TransferHistory.Transfer(
        transferId = transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
        confirmationNumber = confirmationNumber,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        recipientDetails = recipientDetails ?: throw Util.missingProperty("recipientDetails",
            "recipientDetails", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        sendAmount = sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
        receiveAmount = receiveAmount ?: throw Util.missingProperty("receiveAmount",
            "receiveAmount", reader),
        fees = fees,
        adjustedSendAmount = adjustedSendAmount,
        totalCost = totalCost,
        actualMarkUpPercentage = actualMarkUpPercentage,
        fxRate = fxRate,
        markedUpFxRate = markedUpFxRate,
        rspFxRate = rspFxRate,
        unroundedAdjustedSendAmount = unroundedAdjustedSendAmount,
        corridor = corridor ?: throw Util.missingProperty("corridor", "corridor", reader),
        countryIso3Code = countryIso3Code,
        destinationCurrency = destinationCurrency ?: throw Util.missingProperty("destinationCurrency",
            "destinationCurrency", reader),
        destinationCountryISO3Code = destinationCountryISO3Code,
        destinationCurrencyISO3Code = destinationCurrencyISO3Code,
        doddFrankReleaseDate = doddFrankReleaseDate
    )
  }

  /**
   * Every key is written even when its value is null. Whether a null actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TransferHistory.Transfer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferId")
    stringAdapter.toJson(writer, value.transferId)
    writer.name("confirmationNumber")
    nullableStringAdapter.toJson(writer, value.confirmationNumber)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("recipientDetails")
    recipientDetailsAdapter.toJson(writer, value.recipientDetails)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("sendAmount")
    doubleAdapter.toJson(writer, value.sendAmount)
    writer.name("receiveAmount")
    doubleAdapter.toJson(writer, value.receiveAmount)
    writer.name("fees")
    nullableDoubleAdapter.toJson(writer, value.fees)
    writer.name("adjustedSendAmount")
    nullableDoubleAdapter.toJson(writer, value.adjustedSendAmount)
    writer.name("totalCost")
    nullableDoubleAdapter.toJson(writer, value.totalCost)
    writer.name("actualMarkUpPercentage")
    nullableDoubleAdapter.toJson(writer, value.actualMarkUpPercentage)
    writer.name("fxRate")
    nullableDoubleAdapter.toJson(writer, value.fxRate)
    writer.name("markedUpFxRate")
    nullableDoubleAdapter.toJson(writer, value.markedUpFxRate)
    writer.name("rspFxRate")
    nullableDoubleAdapter.toJson(writer, value.rspFxRate)
    writer.name("unroundedAdjustedSendAmount")
    nullableDoubleAdapter.toJson(writer, value.unroundedAdjustedSendAmount)
    writer.name("corridor")
    corridorAdapter.toJson(writer, value.corridor)
    writer.name("countryIso3Code")
    nullableStringAdapter.toJson(writer, value.countryIso3Code)
    writer.name("destinationCurrency")
    destinationCurrencyAdapter.toJson(writer, value.destinationCurrency)
    writer.name("destinationCountryISO3Code")
    nullableStringAdapter.toJson(writer, value.destinationCountryISO3Code)
    writer.name("destinationCurrencyISO3Code")
    nullableStringAdapter.toJson(writer, value.destinationCurrencyISO3Code)
    writer.name("doddFrankReleaseDate")
    nullableStringAdapter.toJson(writer, value.doddFrankReleaseDate)
    writer.endObject()
  }
}
