/*
 * Converts a transfer quote between a JSON object with fifteen keys and a GetTransfer.Quote
 * instance. fromJson makes one pass over the keys and hands each value to a Moshi adapter for its
 * declared type. Nested amounts, adjustments, cost and delivery data are handed to the adapters
 * for their own types, and the Adjustment list reaches GetTransfer_Quote_AdjustmentJsonAdapter
 * through the Moshi instance when that adapter is registered there. Thirteen properties are
 * required, and only destinationCountrySubdivisionCode and destinationCountry may be null or
 * missing. The constructor is called directly with no default-argument path, so every required key
 * must be present. toJson writes all fifteen keys in the same order as the options list.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetTransfer_QuoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTransfer.Quote>() {
  /**
   * The order of these names sets the indices 0 to 14 that the when branches in fromJson match on;
   * adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quoteHistoryId",
      "destinationCountryISO3Code", "destinationCurrencyISO3Code", "sourceCurrencyIso3Code",
      "destinationCountrySubdivisionCode", "destinationCountry", "transferMethod", "sendAmount",
      "receiveAmount", "rate", "adjustments", "totalCost", "disclosures", "deliverySLA", "rsp")

  /**
   * One non-null String adapter serves all six required string properties; the property name
   * passed here only appears in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quoteHistoryId")

  /**
   * The nullable variant accepts JSON null, which destinationCountrySubdivisionCode relies on.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destinationCountrySubdivisionCode")

  private val nullableDestinationCountryAdapter:
      JsonAdapter<GetTransfer.Quote.DestinationCountry?> =
      moshi.adapter(GetTransfer.Quote.DestinationCountry::class.java, emptySet(),
      "destinationCountry")

  private val sendAmountAdapter: JsonAdapter<GetTransfer.Quote.SendAmount> =
      moshi.adapter(GetTransfer.Quote.SendAmount::class.java, emptySet(), "sendAmount")

  private val receiveAmountAdapter: JsonAdapter<GetTransfer.Quote.ReceiveAmount> =
      moshi.adapter(GetTransfer.Quote.ReceiveAmount::class.java, emptySet(), "receiveAmount")

  /**
   * Double::class.java is Kotlin's primitive double class, so rate is read as a JSON number.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "rate")

  /**
   * Types.newParameterizedType builds the List<Adjustment> type, so Moshi applies the Adjustment
   * adapter to each element.
   */
  private val listOfAdjustmentAdapter:
      JsonAdapter<List<GetTransfer.Quote.Adjustment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTransfer.Quote.Adjustment::class.java), emptySet(), "adjustments")

  private val totalCostAdapter: JsonAdapter<GetTransfer.Quote.TotalCost> =
      moshi.adapter(GetTransfer.Quote.TotalCost::class.java, emptySet(), "totalCost")

  /**
   * With Any as the element type, each disclosure becomes whatever Moshi's standard object adapter
   * produces: maps, lists, strings, numbers as Double, or booleans.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "disclosures")

  private val deliverySLAAdapter: JsonAdapter<GetTransfer.Quote.DeliverySLA> =
      moshi.adapter(GetTransfer.Quote.DeliverySLA::class.java, emptySet(), "deliverySLA")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetTransfer.Quote").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransfer.Quote {
    // Each slot stays null until its key is seen, and a null left after the loop marks a missing
    // key.
    var quoteHistoryId: String? = null
    var destinationCountryISO3Code: String? = null
    var destinationCurrencyISO3Code: String? = null
    var sourceCurrencyIso3Code: String? = null
    var destinationCountrySubdivisionCode: String? = null
    var destinationCountry: GetTransfer.Quote.DestinationCountry? = null
    var transferMethod: String? = null
    var sendAmount: GetTransfer.Quote.SendAmount? = null
    var receiveAmount: GetTransfer.Quote.ReceiveAmount? = null
    var rate: Double? = null
    var adjustments: List<GetTransfer.Quote.Adjustment>? = null
    var totalCost: GetTransfer.Quote.TotalCost? = null
    var disclosures: List<Any>? = null
    var deliverySLA: GetTransfer.Quote.DeliverySLA? = null
    var rsp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required keys, an explicit JSON null fails here at once with unexpectedNull naming
        // the key, and a repeated key overwrites the earlier value.
        0 -> quoteHistoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "quoteHistoryId", "quoteHistoryId", reader)

        1 -> destinationCountryISO3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destinationCountryISO3Code", "destinationCountryISO3Code",
            reader)

        2 -> destinationCurrencyISO3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destinationCurrencyISO3Code", "destinationCurrencyISO3Code",
            reader)

        3 -> sourceCurrencyIso3Code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sourceCurrencyIso3Code", "sourceCurrencyIso3Code", reader)

        // For these two optional properties, a JSON null and an absent key both leave null without
        // an error.
        4 -> destinationCountrySubdivisionCode = nullableStringAdapter.fromJson(reader)
        5 -> destinationCountry = nullableDestinationCountryAdapter.fromJson(reader)
        6 -> transferMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferMethod", "transferMethod", reader)

        7 -> sendAmount = sendAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sendAmount", "sendAmount", reader)

        8 -> receiveAmount = receiveAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "receiveAmount", "receiveAmount", reader)

        9 -> rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
            reader)

        10 -> adjustments = listOfAdjustmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("adjustments", "adjustments", reader)

        11 -> totalCost = totalCostAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCost",
            "totalCost", reader)

        12 -> disclosures = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosures", "disclosures", reader)

        13 -> deliverySLA = deliverySLAAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deliverySLA", "deliverySLA", reader)

        14 -> rsp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rsp", "rsp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required keys are checked only after the whole object has been consumed, and the first
    // missing one in constructor order is the one reported.
    reader.endObject()
    // For example, an object that has every key except rsp is read to its end and then fails with
    // missingProperty for rsp.
    return GetTransfer.Quote(
        quoteHistoryId = quoteHistoryId ?: throw Util.missingProperty("quoteHistoryId",
            "quoteHistoryId", reader),
        destinationCountryISO3Code = destinationCountryISO3Code ?: throw
            Util.missingProperty("destinationCountryISO3Code", "destinationCountryISO3Code",
            reader),
        destinationCurrencyISO3Code = destinationCurrencyISO3Code ?: throw
            Util.missingProperty("destinationCurrencyISO3Code", "destinationCurrencyISO3Code",
            reader),
        sourceCurrencyIso3Code = sourceCurrencyIso3Code ?: throw
            Util.missingProperty("sourceCurrencyIso3Code", "sourceCurrencyIso3Code", reader),
        destinationCountrySubdivisionCode = destinationCountrySubdivisionCode,
        destinationCountry = destinationCountry,
        transferMethod = transferMethod ?: throw Util.missingProperty("transferMethod",
            "transferMethod", reader),
        sendAmount = sendAmount ?: throw Util.missingProperty("sendAmount", "sendAmount", reader),
        receiveAmount = receiveAmount ?: throw Util.missingProperty("receiveAmount",
            "receiveAmount", reader),
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        adjustments = adjustments ?: throw Util.missingProperty("adjustments", "adjustments",
            reader),
        totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
        disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures",
            reader),
        deliverySLA = deliverySLA ?: throw Util.missingProperty("deliverySLA", "deliverySLA",
            reader),
        rsp = rsp ?: throw Util.missingProperty("rsp", "rsp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GetTransfer.Quote?) {
    if (`value` == null) {
      // Writing a null Quote directly throws; callers needing null support must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quoteHistoryId")
    stringAdapter.toJson(writer, value.quoteHistoryId)
    writer.name("destinationCountryISO3Code")
    stringAdapter.toJson(writer, value.destinationCountryISO3Code)
    writer.name("destinationCurrencyISO3Code")
    stringAdapter.toJson(writer, value.destinationCurrencyISO3Code)
    writer.name("sourceCurrencyIso3Code")
    stringAdapter.toJson(writer, value.sourceCurrencyIso3Code)
    writer.name("destinationCountrySubdivisionCode")
    // The two nullable properties are written with their nullable adapters, so null values pass
    // through; whether they show up in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.destinationCountrySubdivisionCode)
    writer.name("destinationCountry")
    nullableDestinationCountryAdapter.toJson(writer, value.destinationCountry)
    writer.name("transferMethod")
    stringAdapter.toJson(writer, value.transferMethod)
    writer.name("sendAmount")
    sendAmountAdapter.toJson(writer, value.sendAmount)
    writer.name("receiveAmount")
    receiveAmountAdapter.toJson(writer, value.receiveAmount)
    writer.name("rate")
    doubleAdapter.toJson(writer, value.rate)
    writer.name("adjustments")
    listOfAdjustmentAdapter.toJson(writer, value.adjustments)
    writer.name("totalCost")
    totalCostAdapter.toJson(writer, value.totalCost)
    writer.name("disclosures")
    listOfAnyAdapter.toJson(writer, value.disclosures)
    writer.name("deliverySLA")
    deliverySLAAdapter.toJson(writer, value.deliverySLA)
    writer.name("rsp")
    stringAdapter.toJson(writer, value.rsp)
    writer.endObject()
  }
}
