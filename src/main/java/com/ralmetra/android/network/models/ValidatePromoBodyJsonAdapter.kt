/*
 * Converts ValidatePromoBody to and from JSON for Moshi. The required quoteId and promoCode throw
 * when null or absent. Only serviceType, the one defaulted property, is tracked in the mask, which
 * selects between the plain constructor and the cached synthetic defaults constructor.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatePromoBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidatePromoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quoteId", "promoCode",
      "serviceType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "moneyTransferQuoteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceType")

  @Volatile
  private var constructorRef: Constructor<ValidatePromoBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ValidatePromoBody").append(')') }

  override fun fromJson(reader: JsonReader): ValidatePromoBody {
    var moneyTransferQuoteId: Int? = null
    var promoCode: String? = null
    var serviceType: String? = null
    // Only bit 2, for serviceType, is ever cleared; bits 0 and 1 stay set, which the synthetic
    // constructor ignores since those parameters have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here; a missing key is caught later by
        // missingProperty.
        0 -> moneyTransferQuoteId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("moneyTransferQuoteId", "quoteId", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promoCode", reader)
        2 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          // Cleared even for a JSON null, so an explicit null is passed on as given.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb means serviceType was read, so the plain constructor can take it directly; the
    // required fields are still checked for absence.
    if (mask0 == 0xfffffffb.toInt()) {
      return ValidatePromoBody(
        moneyTransferQuoteId = moneyTransferQuoteId ?: throw Util.missingProperty("moneyTransferQuoteId", "quoteId", reader),
      promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
      serviceType = serviceType
      )
    }
    // Reached when serviceType was absent and the mask is still -1; the synthetic constructor then
    // uses its default null. Its signature is the three properties, the mask int and the marker.
    val localConstructor = constructorRef ?:
        ValidatePromoBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    return localConstructor.newInstance(
      moneyTransferQuoteId ?: throw Util.missingProperty("moneyTransferQuoteId", "quoteId", reader),
      promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
      serviceType,
      mask0,
      null
    )
  }

  /**
   * toJson always writes all three names, with serviceType going through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ValidatePromoBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quoteId")
    intAdapter.toJson(writer, value_.moneyTransferQuoteId)
    writer.name("promoCode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("serviceType")
    nullableStringAdapter.toJson(writer, value_.serviceType)
    writer.endObject()
  }
}
