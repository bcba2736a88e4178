/*
 * Converts ApiErrorDetails to and from JSON with Moshi. fromJson matches keys by their index in
 * options and clears one mask bit per key seen. When all six keys were seen it calls the plain
 * constructor; otherwise it calls the synthetic defaults constructor so absent fields get their
 * Kotlin defaults. toJson writes all six keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiErrorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorDetails>() {
  /**
   * The position of each key here is the index selectName returns, and both the when branches and
   * the mask bits depend on it, so reordering breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TransferMethod", "MinLimit",
      "SourceCurrencyIso3Code", "DestinationCountryISO3Code", "DestinationCurrencyISO3Code",
      "QuoteBy")

  /**
   * This single adapter reads and writes all six fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "transferMethod")

  /**
   * Caches the reflective constructor. It is volatile so other threads see it once stored; two
   * threads may still both look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ApiErrorDetails>? = null

  public override fun fromJson(reader: JsonReader): ApiErrorDetails? {
    // All bits start set and bit i is cleared when key i is read, e.g. reading only MinLimit
    // leaves 0xfffffffd.
    var mask0 = -1
    var transferMethod: String? = null
    var minLimit: String? = null
    var sourceCurrencyIso3Code: String? = null
    var destinationCountryISO3Code: String? = null
    var destinationCurrencyISO3Code: String? = null
    var quoteBy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "TransferMethod")
          transferMethod = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; an explicit JSON null still counts as present and clears the bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // @Json(name = "MinLimit")
          minLimit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // @Json(name = "SourceCurrencyIso3Code")
          sourceCurrencyIso3Code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // @Json(name = "DestinationCountryISO3Code")
          destinationCountryISO3Code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // @Json(name = "DestinationCurrencyISO3Code")
          destinationCurrencyISO3Code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // @Json(name = "QuoteBy")
          quoteBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 clear, meaning every key appeared; a repeated key just overwrites
    // the earlier value and clears the same bit.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorDetails(
          transferMethod = transferMethod,
          minLimit = minLimit,
          sourceCurrencyIso3Code = sourceCurrencyIso3Code,
          destinationCountryISO3Code = destinationCountryISO3Code,
          destinationCurrencyISO3Code = destinationCurrencyISO3Code,
          quoteBy = quoteBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiErrorDetails> = this.constructorRef ?:
          ApiErrorDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the lookup so reflection only happens on the first object with missing keys.
          this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which arguments to replace with defaults;
      // the passed null for those slots is discarded.
      return localConstructor.newInstance(
          transferMethod,
          minLimit,
          sourceCurrencyIso3Code,
          destinationCountryISO3Code,
          destinationCurrencyISO3Code,
          quoteBy,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ApiErrorDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to the string adapter, so the output has the same six keys as
    // options.
    writer.beginObject()
    writer.name("TransferMethod")
    nullableStringAdapter.toJson(writer, value.transferMethod)
    writer.name("MinLimit")
    nullableStringAdapter.toJson(writer, value.minLimit)
    writer.name("SourceCurrencyIso3Code")
    nullableStringAdapter.toJson(writer, value.sourceCurrencyIso3Code)
    writer.name("DestinationCountryISO3Code")
    nullableStringAdapter.toJson(writer, value.destinationCountryISO3Code)
    writer.name("DestinationCurrencyISO3Code")
    nullableStringAdapter.toJson(writer, value.destinationCurrencyISO3Code)
    writer.name("QuoteBy")
    nullableStringAdapter.toJson(writer, value.quoteBy)
    writer.endObject()
  }

  /**
   * 37 presizes the builder to the exact length: 21 characters for the prefix, 15 for the class
   * name, 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiErrorDetails").append(')') }
}
