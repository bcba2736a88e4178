/*
 * Converts the nested phone data object between JSON and OutputFieldDto.Phone.PhoneDataDto.
 * fromJson reads countryPhoneCode, number and countryIso3Code, skipping any other name. It rejects
 * an explicit JSON null for any of them and clears one mask bit for each name it sees. With all
 * three present, the plain constructor runs; otherwise a cached reflective constructor applies the
 * defaults for those that are missing. toJson writes all three back in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutputFieldDto_Phone_PhoneDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OutputFieldDto.Phone.PhoneDataDto>() {
  /**
   * The when branches 0 to 2 follow this order, because selectName returns a name's index here.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("countryPhoneCode", "number", "countryIso3Code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "countryPhoneCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * Holds the reflectively found defaults constructor after its first use; concurrent first
   * lookups are harmless.
   */
  @Volatile
  private var constructorRef: Constructor<OutputFieldDto.Phone.PhoneDataDto>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OutputFieldDto.Phone.PhoneDataDto").append(')') }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): OutputFieldDto.Phone.PhoneDataDto {
    // Starts at 0 rather than null because the defaults constructor takes a primitive int; when
    // countryPhoneCode is absent its bit stays set, so this 0 is replaced by the default.
    var countryPhoneCodeInternal: Int? = 0
    var number: String? = null
    var countryIso3Code: String? = null
    // Bits 0, 1 and 2 stand for countryPhoneCode, number and countryIso3Code, and a set bit means
    // the default should apply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryPhoneCodeInternal = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryPhoneCode", "countryPhoneCode", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          countryIso3Code = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryIso3Code", "countryIso3Code", reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // All three present clears bits 0 to 2 and gives 0xfffffff8, and the non-null assertions below
    // hold because each branch that clears a bit also rejects a JSON null; for example, a missing
    // countryIso3Code leaves 0xfffffffc and goes reflective.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("DEPRECATION_ERROR")
      return OutputFieldDto.Phone.PhoneDataDto(
          countryPhoneCode = countryPhoneCodeInternal!!,
          number = number!!,
          countryIso3Code = countryIso3Code!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutputFieldDto.Phone.PhoneDataDto> =
          this.constructorRef ?: OutputFieldDto.Phone.PhoneDataDto::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // A null number or countryIso3Code passed here is used only when its bit is set, so the
      // constructor swaps it for the default.
      return localConstructor.newInstance(
          countryPhoneCodeInternal,
          number,
          countryIso3Code,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutputFieldDto.Phone.PhoneDataDto?) {
    // Refuses null input; wrap with nullSafe() to write a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryPhoneCode")
    // countryPhoneCode is written as a JSON number through the int adapter.
    intAdapter.toJson(writer, value_.countryPhoneCode)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("countryIso3Code")
    stringAdapter.toJson(writer, value_.countryIso3Code)
    writer.endObject()
  }
}
