/*
 * Converts an InvalidQuote to and from a JSON object with the keys "result", which is read into
 * fieldErrors, and "errors", both of which may be null or absent. While reading, a bit mask
 * records which keys appeared, and when one is missing a cached reflective constructor lets it
 * fall back to its default. Writing always emits both keys.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.models.MoneyTransferValidation.FieldErrors
import com.ralmetra.android.network.models.MoneyTransferValidation.InvalidQuote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoneyTransferValidation_InvalidQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyTransferValidation.InvalidQuote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "errors")

  private val nullableFieldErrorsAdapter: JsonAdapter<MoneyTransferValidation.FieldErrors?> =
      moshi.adapter(FieldErrors::class.java, setOf(), "fieldErrors")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), setOf(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<MoneyTransferValidation.InvalidQuote>? = null

  public override fun fromJson(reader: JsonReader): MoneyTransferValidation.InvalidQuote {
    var fieldErrors: FieldErrors? = null
    var errors: List<Error>? = null
    // All bits start set, and each key found clears its own bit: bit 0 for "result" and bit 1 for
    // "errors". A set bit tells the defaulting constructor to use that parameter's default, and an
    // explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // MoneyTransferValidation.FieldErrors? at 'result'
          fieldErrors = nullableFieldErrorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // List<Error>? at 'errors'
          errors = nullableListOfErrorAdapter.fromJson(reader)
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
    // Seeing both keys leaves 0xfffffffc, with bits 0 and 1 cleared, so the plain constructor is
    // enough.
    if (mask0 == 0xfffffffc.toInt()) {
      return InvalidQuote(
          fieldErrors,
          errors
      )
    }
    val localConstructor: Constructor<MoneyTransferValidation.InvalidQuote> = this.constructorRef
        ?: MoneyTransferValidation.InvalidQuote::class.java.getDeclaredConstructor(FieldErrors::class.java,List::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Example: if only "errors" is present, mask0 is 0xfffffffd. Bit 0 stays set, so fieldErrors
    // takes its default while errors keeps the parsed list; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        fieldErrors,
        errors,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyTransferValidation.InvalidQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableFieldErrorsAdapter.toJson(writer, value_.fieldErrors)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MoneyTransferValidation.InvalidQuote").append(')') }
}
