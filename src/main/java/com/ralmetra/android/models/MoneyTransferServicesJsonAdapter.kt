/*
 * Converts MoneyTransferServices to and from a JSON object through Moshi, using one boolean
 * adapter for all six flags. fromJson records which keys appeared in a bit mask and, when all six
 * did, calls the constructor directly. Otherwise it passes the mask to the class's defaults
 * constructor, found by reflection and cached in constructorRef, so absent flags take their
 * declared defaults. toJson always writes all six keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MoneyTransferServicesJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTransferServices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CardToBankAccount",
      "CardToCardTransfer", "CardToCashPickup", "directPayEligible", "topUp",
      "ExternalWesternUnion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "CardToBankAccount")

  /**
   * Cached reflective constructor; volatile so a reference stored by one thread is seen by others,
   * though two threads may each look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyTransferServices>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MoneyTransferServices").append(')') }

  override fun fromJson(reader: JsonReader): MoneyTransferServices {
    // Starting at false keeps the later non-null assertions from failing; for absent keys the
    // value is passed but ignored, because the mask bit tells the constructor to take the default.
    var cardToBankAccount: Boolean? = false
    var cardToCardTransfer: Boolean? = false
    var cardToCashPickup: Boolean? = false
    var directPayEligible: Boolean? = false
    var topUp: Boolean? = false
    var externalWesternUnion: Boolean? = false
    // All 32 bits set; each key read clears its own bit, from bit 0 for CardToBankAccount through
    // bit 5 for ExternalWesternUnion, and a duplicate key clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardToBankAccount = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("CardToBankAccount",
              "CardToBankAccount", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          cardToCardTransfer = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("CardToCardTransfer",
              "CardToCardTransfer", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          cardToCashPickup = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("CardToCashPickup",
              "CardToCashPickup", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          directPayEligible = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("directPayEligible",
              "directPayEligible", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          topUp = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topUp", "topUp", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // The error names the Kotlin property externalWesternUnion and the JSON key
          // ExternalWesternUnion, which differ in case.
          externalWesternUnion = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("externalWesternUnion",
              "ExternalWesternUnion", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits clear, which happens only when every one of the six
    // keys was read.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MoneyTransferServices(
          CardToBankAccount = cardToBankAccount!!,
          CardToCardTransfer = cardToCardTransfer!!,
          CardToCashPickup = cardToCashPickup!!,
          directPayEligible = directPayEligible!!,
          topUp = topUp!!,
          externalWesternUnion = externalWesternUnion!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MoneyTransferServices> = this.constructorRef ?:
          MoneyTransferServices::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"topUp": true} leaves mask 0xffffffef, so bit 4 is clear and topUp is taken as
      // true, while the five set bits make the constructor use false; the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          cardToBankAccount,
          cardToCardTransfer,
          cardToCashPickup,
          directPayEligible,
          topUp,
          externalWesternUnion,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoneyTransferServices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CardToBankAccount")
    booleanAdapter.toJson(writer, value_.CardToBankAccount)
    writer.name("CardToCardTransfer")
    booleanAdapter.toJson(writer, value_.CardToCardTransfer)
    writer.name("CardToCashPickup")
    booleanAdapter.toJson(writer, value_.CardToCashPickup)
    writer.name("directPayEligible")
    booleanAdapter.toJson(writer, value_.directPayEligible)
    writer.name("topUp")
    booleanAdapter.toJson(writer, value_.topUp)
    writer.name("ExternalWesternUnion")
    booleanAdapter.toJson(writer, value_.externalWesternUnion)
    writer.endObject()
  }
}
