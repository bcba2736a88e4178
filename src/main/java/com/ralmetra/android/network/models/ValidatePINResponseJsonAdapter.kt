/*
 * Converts ValidatePINResponse to and from a JSON object for Moshi. fromJson matches keys against
 * options by index and records in a bit mask which keys appeared. It then calls the plain
 * constructor when all four keys appeared, else Kotlin's synthetic defaults constructor, found by
 * reflection once and cached.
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

class ValidatePINResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidatePINResponse>() {
  /**
   * Indexes 0 to 3 here are the branch numbers in fromJson, so reordering these names would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isLockedOut", "verified",
      "token", "errors")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "lockedOut")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  /**
   * Filled lazily the first time a partial object is decoded; Volatile makes the cached
   * constructor visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ValidatePINResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidatePINResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidatePINResponse {
    var lockedOut: Boolean? = false
    var verified: Boolean? = false
    var token: String? = null
    var errors: List<Error>? = null
    // Starts with all bits set; bits 0 to 3 stand for lockedOut, verified, token and errors, and a
    // cleared bit means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lockedOut
          lockedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockedOut",
              "isLockedOut", reader)
          // A JSON null for a Boolean throws here rather than falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // verified
          verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
              "verified", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // token
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // errors
          errors = nullableListOfErrorAdapter.fromJson(reader)
          // errors accepts JSON null, which still clears bit 3, so an explicit null counts as
          // present.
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
    // 0xfffffff0 means all four low bits were cleared, so no defaults are needed and the vars hold
    // real values.
    if (mask0 == 0xfffffff0.toInt()) {
      return ValidatePINResponse(
        lockedOut = lockedOut!!,
        verified = verified!!,
        token = token!!,
        errors = errors
      )
    }
    // Otherwise, for example when only token is present, the mask is 0xfffffffb: bits 0, 1 and 3
    // stay set and the synthetic constructor substitutes false, false and null.
    val localConstructor = constructorRef ?:
        ValidatePINResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    return localConstructor.newInstance(
      lockedOut,
      verified,
      token,
      errors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePINResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLockedOut")
    booleanAdapter.toJson(writer, value_.lockedOut)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
