/*
 * Converts EnrollmentResponse to and from a JSON object with six keys, using one adapter each for
 * Int, Boolean and List<Error>, all built at construction. fromJson rejects a null for any Int or
 * Boolean property. It clears a mask bit for each key it reads, so the mask decides whether the
 * plain constructor or the cached reflective defaults constructor builds the result. toJson writes
 * the six properties in declaration order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * data class EnrollmentResponse(
 *   val nextPage: Int = 0,
 *   val pageNumber: Int = 0,
 *   val previousPage: Int = 0,
 *   val isOk: Boolean = false,
 *   val isNotOk: Boolean = false,
 *   val errors: List<Error>? = null,
 * )
 */
class EnrollmentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrollmentResponse>() {
  /**
   * The index of each key here is the branch number in fromJson and also the mask bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "pageNumber", "previousPage", "isOk",
      "isNotOk", "errors")

  /**
   * One adapter serves nextPage, pageNumber and previousPage.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nextPage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOk")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<EnrollmentResponse>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("EnrollmentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EnrollmentResponse {
    reader.beginObject()
    // These start values mirror the declared defaults; the defaults constructor ignores any
    // argument whose mask bit is still set.
    var nextPage: Int = 0
    var pageNumber: Int = 0
    var previousPage: Int = 0
    var isOk: Boolean = false
    var isNotOk: Boolean = false
    var errors: List<Error>? = null
    // Bit n is cleared when the key at options index n is read; all six properties have defaults,
    // so bits 0 through 5 are used.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the adapter returns null for this non-nullable property, Util.unexpectedNull builds
          // an exception naming it, which is thrown instead of keeping the default.
          nextPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPage",
              "nextPage", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
              "pageNumber", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          previousPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousPage",
              "previousPage", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk",
              "isOk", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          isNotOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotOk",
              "isNotOk", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          errors = nullableListOfErrorAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present, so the plain
    // constructor is enough.
    return if (mask == 0xffffffc0.toInt()) {
      EnrollmentResponse(
        nextPage, pageNumber, previousPage, isOk, isNotOk, errors)
    } else {
      // For example, a body holding only isOk leaves the mask at 0xfffffff7; bits 0, 1, 2, 4 and 5
      // stay set, so the constructor supplies 0, 0, 0, false and null.
      val localConstructor: Constructor<EnrollmentResponse> = this.constructorRef ?:
      EnrollmentResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(nextPage, pageNumber, previousPage, isOk, isNotOk,
          errors, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EnrollmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so a decoded object encodes with all six keys even when its input
    // lacked some.
    writer.beginObject()
    writer.name("nextPage")
    intAdapter.toJson(writer, value_.nextPage)
    writer.name("pageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("previousPage")
    intAdapter.toJson(writer, value_.previousPage)
    writer.name("isOk")
    booleanAdapter.toJson(writer, value_.isOk)
    writer.name("isNotOk")
    booleanAdapter.toJson(writer, value_.isNotOk)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
