/*
 * Converts AllocationResponse to and from JSON, handing each of the three list keys to a Moshi
 * list adapter built once per instance. fromJson records the keys it sees as cleared mask bits,
 * then uses the plain constructor if all three were present, else a cached reflective
 * default-argument constructor. toJson writes all three names in a fixed order and rejects a null
 * value.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllocationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllocationResponse>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names must
   * reorder the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fields", "disclaimers", "errors")
  private val nullableListOfAllocationRowAdapter: JsonAdapter<List<AllocationRow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AllocationRow::class.java), emptySet(), "fields")
  private val nullableListOfRatesDisclaimerAdapter: JsonAdapter<List<RatesDisclaimer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RatesDisclaimer::class.java),
      emptySet(), "disclaimers")
  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Error::class.java), emptySet(), "errors")
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("AllocationResponse").append(')')
  }
  override fun fromJson(reader: JsonReader): AllocationResponse {
    var fields: List<AllocationRow>? = null
    var disclaimers: List<RatesDisclaimer>? = null
    var errors: List<Error>? = null
    // All bits start set, and reading fields, disclaimers or errors clears bit 0, 1 or 2, so each
    // set bit marks an absent key that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fields = nullableListOfAllocationRowAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          disclaimers = nullableListOfRatesDisclaimerAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          errors = nullableListOfErrorAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared. Example: with only fields present, mask0 =
    // 0xfffffffe, which fails this test, so the reflective path runs with bits 1 and 2 still set.
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffffff8.toInt()) {
      AllocationResponse(
          fields = fields,
          disclaimers = disclaimers,
          errors = errors
      )
    } else {
      @Suppress("unchecked_cast")
      constructor = constructor ?: AllocationResponse::class.java.getDeclaredConstructor(
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructor!!.newInstance(fields, disclaimers, errors, mask0,
          null)
    }
  }
  override fun toJson(writer: JsonWriter, value: AllocationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    nullableListOfAllocationRowAdapter.toJson(writer, value.fields)
    writer.name("disclaimers")
    nullableListOfRatesDisclaimerAdapter.toJson(writer, value.disclaimers)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
  @Volatile
  private var constructor: Constructor<AllocationResponse>? = null
}
