/*
 * Reads and writes RequiredIfBlock JSON with Moshi, using a bitmask to track which keys were
 * present. When both keys appear, fromJson calls the normal constructor. When either key is
 * missing, it uses reflection to call the constructor that takes a presence mask and fills in the
 * Kotlin default values. That constructor is cached in a volatile field, so later reads reuse it.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequiredIfBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequiredIfBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fieldId")

  /**
   * Volatile, so a constructor looked up by one thread is visible to the others. A race only
   * repeats the lookup, since each thread stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RequiredIfBlock>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"RequiredIfBlock"})"

  override fun fromJson(reader: JsonReader): RequiredIfBlock {
    var fieldId: String? = null
    var value_: String? = null
    // Starts with all bits set. Each key that is read clears its own bit: bit 0 for fieldId and
    // bit 1 for value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fieldId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = nullableStringAdapter.fromJson(reader)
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
    // With both bits cleared, the mask equals 0xfffffffc, which is -4. Reading only fieldId leaves
    // -2, which takes the reflective path so that value gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequiredIfBlock(
          fieldId = fieldId,
          value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequiredIfBlock> = this.constructorRef ?:
          RequiredIfBlock::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          fieldId,
          value_,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, whether or not they were present when the object was read.
   */
  override fun toJson(writer: JsonWriter, value_: RequiredIfBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldId")
    nullableStringAdapter.toJson(writer, value_.fieldId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
