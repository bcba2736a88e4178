/*
 * Reads and writes NewCardDetails JSON, using one adapter per value type: String, primitive Int,
 * primitive Boolean and a List of Error. Decoding collects each key into a nullable local, then
 * builds the object in one of two ways. If errors was present, it calls the plain constructor.
 * Otherwise it uses the reflected Kotlin default-arguments constructor, so errors takes its
 * declared default of null. The other six fields are required and reject JSON null.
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

class NewCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NewCardDetails>() {
  /**
   * The position of each key is the selectName result matched in fromJson, so
   * windowLifetimeSeconds is 4 and errors is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "cvv",
      "expirationDate", "cardHolderName", "windowLifetimeSeconds", "success", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "windowLifetimeSeconds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<NewCardDetails>? = null

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(NewCardDetails).
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NewCardDetails").append(')') }

  public override fun fromJson(reader: JsonReader): NewCardDetails {
    var cardNumber: String? = null
    var cvv: String? = null
    var expirationDate: String? = null
    var cardHolderName: String? = null
    var windowLifetimeSeconds: Int? = null
    var success: Boolean? = null
    var errors: List<Error>? = null
    // Holds one bit per constructor parameter, all set at the start. A set bit tells Kotlin's
    // default-arguments constructor to use that parameter's default. Only bit 6, for errors, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)

        1 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv",
            reader)

        2 -> expirationDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationDate", "expirationDate", reader)

        3 -> cardHolderName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardHolderName", "cardHolderName", reader)

        4 -> windowLifetimeSeconds = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("windowLifetimeSeconds", "windowLifetimeSeconds", reader)

        5 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)

        6 -> {
          // An explicit JSON null is accepted here and stored as null, but it still counts as
          // present, so the mask bit is cleared.
          errors = nullableListOfErrorAdapter.fromJson(reader)
          // $mask is inlined to use unsigned_int
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with bit 6 (0x40) cleared, so this test holds exactly when the errors key
    // appeared. For example, "errors": null gives a mask of -65 and takes this branch, while
    // omitting errors leaves -1 and falls through.
    if (mask0 == 0xffffffbf.toInt()) {
      // All non-optional arguments are present, we can do fast constructor
      return NewCardDetails(
          cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
          cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
              "expirationDate", reader),
          cardHolderName = cardHolderName ?: throw Util.missingProperty("cardHolderName",
              "cardHolderName", reader),
          windowLifetimeSeconds = windowLifetimeSeconds ?:
              throw Util.missingProperty("windowLifetimeSeconds", "windowLifetimeSeconds", reader),
          success = success ?: throw Util.missingProperty("success", "success", reader),
          errors = errors
      )
    }
    // The parameter list matches Kotlin's default-arguments constructor: the seven properties,
    // then the Int mask, then a marker that is passed as null below.
    val localConstructor: Constructor<NewCardDetails> = this.constructorRef ?:
        NewCardDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are still checked here because the mask tracks only errors, and a missing
    // field throws before the constructor is invoked.
    return localConstructor.newInstance(
        cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
        cardHolderName ?: throw Util.missingProperty("cardHolderName", "cardHolderName", reader),
        windowLifetimeSeconds ?: throw Util.missingProperty("windowLifetimeSeconds",
            "windowLifetimeSeconds", reader),
        success ?: throw Util.missingProperty("success", "success", reader),
        errors,
        mask0,
        null
    )
  }

  /**
   * Writes all seven keys in declaration order, including errors when it is null. Whether that
   * null is actually emitted depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NewCardDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("cardHolderName")
    stringAdapter.toJson(writer, value_.cardHolderName)
    writer.name("windowLifetimeSeconds")
    intAdapter.toJson(writer, value_.windowLifetimeSeconds)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
