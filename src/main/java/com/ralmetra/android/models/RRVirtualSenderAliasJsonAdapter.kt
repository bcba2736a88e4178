/*
 * Converts RRVirtualSenderAlias to and from JSON, recording in a bitmask which of the four keys
 * were present while reading. When every key appears, fromJson calls the normal constructor.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is looked up by
 * reflection once and cached, so absent properties get their declared defaults. toJson always
 * writes all four keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RRVirtualSenderAliasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RRVirtualSenderAlias>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alias", "balance", "last4",
      "externalId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alias")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads both
   * find it unset, each does the same lookup and stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<RRVirtualSenderAlias>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RRVirtualSenderAlias").append(')') }

  public override fun fromJson(reader: JsonReader): RRVirtualSenderAlias {
    var alias: String? = null
    var balance: String? = null
    var last4: String? = null
    var externalId: String? = null

    // Starts with every bit set, and each key read clears its own bit (alias bit 0, balance bit 1,
    // last4 bit 2, externalId bit 3); a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          balance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          last4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all four keys present, -1 loses its low four bits and becomes 0xfffffff0; if
    // only alias and last4 are present, mask0 ends as 0xfffffffa and the reflective branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RRVirtualSenderAlias(
          alias = alias,
          balance = balance,
          last4 = last4,
          externalId = externalId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RRVirtualSenderAlias> = this.constructorRef ?:
          RRVirtualSenderAlias::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only serves to tell this constructor
      // apart from the ordinary one.
      localConstructor.newInstance(
          alias,
          balance,
          last4,
          externalId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RRVirtualSenderAlias?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("balance")
    nullableStringAdapter.toJson(writer, value.balance)
    writer.name("last4")
    nullableStringAdapter.toJson(writer, value.last4)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.endObject()
  }
}
