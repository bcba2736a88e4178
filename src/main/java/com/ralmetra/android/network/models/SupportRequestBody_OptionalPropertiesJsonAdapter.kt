/*
 * Converts SupportRequestBody.OptionalProperties to and from a JSON object with the keys "Device"
 * and "OS", both nullable strings. fromJson records in mask0 which keys appeared. If both did, it
 * calls the constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection, so absent keys take the class's default values, and it keeps that
 * constructor in constructorRef. toJson writes both keys.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SupportRequestBody_OptionalPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportRequestBody.OptionalProperties>() {
  /**
   * The JSON keys are capitalised ("Device", "OS") while the Kotlin properties are device and OS.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Device",
          "OS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "device")

  /**
   * Holds the reflective constructor after its first lookup so later reads with missing keys skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<SupportRequestBody.OptionalProperties>? = null

  public override fun toString(): String =
      buildString(59) { append("GeneratedJsonAdapter(").append("SupportRequestBody.OptionalProperties").append(')') }

  public override fun fromJson(reader: JsonReader): SupportRequestBody.OptionalProperties {
    var device: String? = null
    var OS: String? = null
    // Every bit starts set; bit 0 stands for device and bit 1 for OS, and a set bit tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          device = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the value is an explicit null, so a present null overrides the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          OS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, -1 with bits 0 and 1 cleared equals 0xfffffffc. With only "Device"
    // present, mask0 stays 0xfffffffe, so the reflective path runs with bit 1 set and OS takes its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SupportRequestBody.OptionalProperties(
          device,
          OS
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SupportRequestBody.OptionalProperties> =
          this.constructorRef ?: SupportRequestBody.OptionalProperties::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that tells this constructor apart from the
      // plain one.
      return localConstructor.newInstance(
          device,
          OS,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SupportRequestBody.OptionalProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Device")
    nullableStringAdapter.toJson(writer, value_.device)
    writer.name("OS")
    nullableStringAdapter.toJson(writer, value_.OS)
    writer.endObject()
  }
}
