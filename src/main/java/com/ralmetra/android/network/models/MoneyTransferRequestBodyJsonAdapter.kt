/*
 * Converts MoneyTransferRequestBody to and from a JSON object with Moshi, using one delegate
 * adapter per Kotlin field type obtained from the Moshi instance at construction. Reading matches
 * each incoming name against a fixed options table, stores values in local nullable slots, and
 * builds the body only after the whole object is consumed. Writing emits all seventeen names in
 * the same order and spelling as the options table, so output read back here maps every field to
 * its own slot.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * MoshiAdapter for MoneyTransferRequestBody
 */
public class MoneyTransferRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferRequestBody>() {
  /**
   * Positions in this table are the indices selectName returns, so the order must stay in step
   * with the branch numbers in fromJson; matching is case-sensitive, so the three names starting
   * with "Provider" only match that capitalisation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseCurrencyCode",
      "destinationCurrencyCode", "amount", "termsAccepted", "providerReferenceId", "bankAccountId",
      "rateLogGuid", "fee", "fxRate", "cardId", "employeeId", "purposeOfPaymentCustom",
      "purposeOfPayment", "ProviderClientId", "ProviderUserId", "ProviderClientSigningKey",
      "providerId")

  /**
   * The third argument is the field name Moshi passes along with the lookup; the same adapter is
   * then reused for every field of that type, not only the one named.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseCurrencyCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "destinationCurrencyCode")

  /**
   * Primitive-type adapters back the required numeric and boolean fields, while the object-type
   * variants below back fields that may hold null.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "termsAccepted")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bankAccountId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "fee")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cardId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "providerId")

  /**
   * The builder capacity 46 is the exact length of the result: 21 characters for the prefix, 24
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MoneyTransferRequestBody").append(')') }

  /**
   * Any field may appear at most once in effect: a repeated name overwrites the earlier slot, so
   * the last value wins.
   */
  public override fun fromJson(reader: JsonReader): MoneyTransferRequestBody {
    var baseCurrencyCode: String? = null
    var destinationCurrencyCode: String? = null
    var amount: Double? = null
    var termsAccepted: Boolean? = null
    var providerReferenceId: String? = null
    var bankAccountId: Int? = null
    var rateLogGuid: String? = null
    var fee: Double? = null
    var fxRate: Double? = null
    var cardId: Long? = null
    var employeeId: String? = null
    var purposeOfPaymentCustom: String? = null
    var purposeOfPayment: Int? = null
    var providerClientId: String? = null
    var providerUserId: String? = null
    var providerClientSigningKey: String? = null
    var providerId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming the name when it is not in options, which is why
      // the unknown branch must skip both the name and its value.
      when (reader.selectName(options)) {
        // A required field given as an explicit JSON null fails here at once with unexpectedNull,
        // while a required field that is simply absent is only caught after endObject.
        0 -> baseCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCurrencyCode",
            "baseCurrencyCode", reader)
        1 -> destinationCurrencyCode = nullableStringAdapter.fromJson(reader)
        2 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        3 -> termsAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAccepted",
            "termsAccepted", reader)
        4 -> providerReferenceId = nullableStringAdapter.fromJson(reader)
        5 -> bankAccountId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccountId",
            "bankAccountId", reader)
        6 -> rateLogGuid = nullableStringAdapter.fromJson(reader)
        // Optional fields keep null both when absent and when sent as JSON null, so callers cannot
        // tell those two cases apart.
        7 -> fee = nullableDoubleAdapter.fromJson(reader)
        8 -> fxRate = nullableDoubleAdapter.fromJson(reader)
        9 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
            reader)
        10 -> employeeId = nullableStringAdapter.fromJson(reader)
        11 -> purposeOfPaymentCustom = nullableStringAdapter.fromJson(reader)
        // purposeOfPayment is read as a required Int, unlike providerId, which uses the nullable
        // Int adapter.
        12 -> purposeOfPayment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purposeOfPayment",
            "purposeOfPayment", reader)
        13 -> providerClientId = nullableStringAdapter.fromJson(reader)
        14 -> providerUserId = nullableStringAdapter.fromJson(reader)
        15 -> providerClientSigningKey = nullableStringAdapter.fromJson(reader)
        16 -> providerId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required slot still null at this point means the name never appeared, and
    // missingProperty reports it; for example, an object without "cardId" fails here even if every
    // other field is valid.
    return MoneyTransferRequestBody(
        baseCurrencyCode = baseCurrencyCode ?: throw Util.missingProperty("baseCurrencyCode",
            "baseCurrencyCode", reader),
        destinationCurrencyCode = destinationCurrencyCode,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        termsAccepted = termsAccepted ?: throw Util.missingProperty("termsAccepted", "termsAccepted",
            reader),
        providerReferenceId = providerReferenceId,
        bankAccountId = bankAccountId ?: throw Util.missingProperty("bankAccountId", "bankAccountId",
            reader),
        rateLogGuid = rateLogGuid,
        fee = fee,
        fxRate = fxRate,
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        employeeId = employeeId,
        purposeOfPaymentCustom = purposeOfPaymentCustom,
        purposeOfPayment = purposeOfPayment ?: throw Util.missingProperty("purposeOfPayment",
            "purposeOfPayment", reader),
        providerClientId = providerClientId,
        providerUserId = providerUserId,
        providerClientSigningKey = providerClientSigningKey,
        providerId = providerId
    )
  }

  /**
   * Writes every field in one fixed order regardless of which optional values are set.
   */
  public override fun toJson(writer: JsonWriter, `value_`: MoneyTransferRequestBody?) {
    if (value_ == null) {
      // Nullable bodies are only supported through the nullSafe wrapper, which handles null before
      // reaching this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseCurrencyCode")
    stringAdapter.toJson(writer, value_.baseCurrencyCode)
    writer.name("destinationCurrencyCode")
    nullableStringAdapter.toJson(writer, value_.destinationCurrencyCode)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("termsAccepted")
    booleanAdapter.toJson(writer, value_.termsAccepted)
    writer.name("providerReferenceId")
    nullableStringAdapter.toJson(writer, value_.providerReferenceId)
    writer.name("bankAccountId")
    intAdapter.toJson(writer, value_.bankAccountId)
    writer.name("rateLogGuid")
    nullableStringAdapter.toJson(writer, value_.rateLogGuid)
    writer.name("fee")
    nullableDoubleAdapter.toJson(writer, value_.fee)
    writer.name("fxRate")
    nullableDoubleAdapter.toJson(writer, value_.fxRate)
    writer.name("cardId")
    longAdapter.toJson(writer, value_.cardId)
    writer.name("employeeId")
    nullableStringAdapter.toJson(writer, value_.employeeId)
    writer.name("purposeOfPaymentCustom")
    nullableStringAdapter.toJson(writer, value_.purposeOfPaymentCustom)
    writer.name("purposeOfPayment")
    intAdapter.toJson(writer, value_.purposeOfPayment)
    // The written names reuse the capitalised spelling from options so fromJson can match them
    // again.
    writer.name("ProviderClientId")
    nullableStringAdapter.toJson(writer, value_.providerClientId)
    writer.name("ProviderUserId")
    nullableStringAdapter.toJson(writer, value_.providerUserId)
    writer.name("ProviderClientSigningKey")
    nullableStringAdapter.toJson(writer, value_.providerClientSigningKey)
    writer.name("providerId")
    // For a null optional value, whether the name is written with null or dropped depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.providerId)
    writer.endObject()
  }
}
