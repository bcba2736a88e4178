/*
 * Converts JSON objects to and from CurrencyResponse with Moshi, handling two optional lists:
 * "currencies" holds strings and "errors" holds Error values. Reading walks the object once and
 * sends each known key to its list adapter. A bit mask records which keys appeared, and unknown
 * keys are skipped. The constructor used for missing keys is looked up once and kept in a field
 * shared by later calls.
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

class CurrencyResponseJsonAdapter(
    moshi: Moshi, 
) : JsonAdapter<CurrencyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currencies", "errors")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "currencies")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<CurrencyResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CurrencyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrencyResponse {
        var currencies: List<String>? = null
        var errors: List<Error>? = null
      // Starts with every bit set, and each key read clears its own bit, so a bit still set marks
      // a field absent from the JSON.
      var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currencies = nullableListOfStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is passed on rather
                    // than replaced by a default, and a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // Both low bits cleared means both keys appeared, so the primary constructor is called; for
      // example, {"errors":[]} leaves 0xfffffffd and takes the else branch.
      return if (mask0 == 0xfffffffc.toInt()) {
          CurrencyResponse(
              currencies = currencies,
              errors = errors
          )
      } else {
          // Kotlin's default-argument constructor gives each parameter whose mask bit is set its
          // declared default; if two threads race here, both look it up and the later write
          // replaces the earlier.
          val localConstructor: Constructor<CurrencyResponse> = this.constructorRef	                 
            ?: CurrencyResponse::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {

                this.constructorRef = it
            }
          localConstructor.newInstance(
              currencies,
              errors,
              mask0,
              null
              )

      }
    }

    /**
     * Writes both names every time, in the same order as the read options.
     */
    override fun toJson(writer: JsonWriter, value: CurrencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencies")
        nullableListOfStringAdapter.toJson(writer, value.currencies)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
