/*
 * Converts MoneyTransferCountriesResponse to and from JSON through three adapters obtained from
 * Moshi at construction. fromJson collects values into locals and clears bits in an int mask for
 * each defaulted key the JSON supplies. If both defaulted keys appeared, it calls the constructor
 * directly. Otherwise it calls the Kotlin synthetic defaults constructor by reflection, passing
 * the mask so absent parameters take their declared defaults, and caches that constructor. toJson
 * always writes all three keys, including a null restrictions.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.MoneyTransferCountry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoneyTransferCountriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferCountriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moneyTransferCountries",
      "sendLimit", "restrictions")

  private val listOfMoneyTransferCountryAdapter: JsonAdapter<List<MoneyTransferCountry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MoneyTransferCountry::class.java),
      emptySet(), "moneyTransferCountries")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sendLimit")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "restrictions")

  @Volatile
  private var constructorRef: Constructor<MoneyTransferCountriesResponse>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MoneyTransferCountriesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MoneyTransferCountriesResponse {
    var moneyTransferCountries: List<MoneyTransferCountry>? = null
    var sendLimit: Double? = 0.0
    var restrictions: List<Error>? = null
    // A set bit means "use the default": bit 1 is sendLimit and bit 2 is restrictions. Bit 0, for
    // moneyTransferCountries, is never cleared because that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          moneyTransferCountries =
              listOfMoneyTransferCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyTransferCountries",
              "moneyTransferCountries", reader)
        }
        1 -> {
          sendLimit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendLimit",
              "sendLimit", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null and an
          // absent key both end as null.
          restrictions = nullableListOfErrorAdapter.fromJson(reader)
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, a body with only
    // moneyTransferCountries and sendLimit leaves mask0 at 0xfffffffd and takes the reflective
    // path.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MoneyTransferCountriesResponse(
          moneyTransferCountries = moneyTransferCountries ?:
              throw Util.missingProperty("moneyTransferCountries", "moneyTransferCountries", reader),
          sendLimit = sendLimit!!,
          restrictions = restrictions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MoneyTransferCountriesResponse> =
          this.constructorRef ?:
          MoneyTransferCountriesResponse::class.java.getDeclaredConstructor(List::class.java, Double::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor signature: the three fields, the mask, then
      // null for the marker. When sendLimit is absent its 0.0 placeholder is passed, and the set
      // bit makes the constructor ignore it.
      return localConstructor.newInstance(
          moneyTransferCountries ?: throw Util.missingProperty("moneyTransferCountries", "moneyTransferCountries", reader),
          sendLimit,
          restrictions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyTransferCountriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moneyTransferCountries")
    listOfMoneyTransferCountryAdapter.toJson(writer, value_.moneyTransferCountries)
    writer.name("sendLimit")
    doubleAdapter.toJson(writer, value_.sendLimit)
    writer.name("restrictions")
    nullableListOfErrorAdapter.toJson(writer, value_.restrictions)
    writer.endObject()
  }
}
