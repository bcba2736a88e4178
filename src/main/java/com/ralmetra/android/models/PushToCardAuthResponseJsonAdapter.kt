/*
 * Converts PushToCardAuthResponse to and from a JSON object with the keys authToken, senderId and
 * errors. Each value is handled by an adapter obtained from the given Moshi. fromJson reads the
 * keys in any order into locals and notes in a bit mask whether errors was seen. It then builds
 * the object with the plain constructor, or, when errors was missing, with a default-arguments
 * constructor found by reflection and cached in constructorRef.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushToCardAuthResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushToCardAuthResponse>() {
  /**
   * Each name's position here is the case number that selectName returns in fromJson, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authToken", "senderId",
      "errors")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authToken")

  private val nullableListOfErrorItemAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<PushToCardAuthResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PushToCardAuthResponse").append(')') }

  override fun fromJson(reader: JsonReader): PushToCardAuthResponse {
    var authToken: String? = null
    var senderId: String? = null
    var errors: List<ErrorItem>? = null
    // All bits set means every parameter still takes its default. Only bit 2, for errors, is ever
    // cleared here, and it is cleared even when the value read is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authToken = nullableStringAdapter.fromJson(reader)
        1 -> senderId = nullableStringAdapter.fromJson(reader)
        2 -> {
          errors = nullableListOfErrorItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with errors present, -1 and 0xfffffffb gives 0xfffffffb, so the plain constructor
    // runs. Without errors the mask stays -1 and the reflective path is taken.
    if (mask0 == 0xfffffffb.toInt()) {
      return PushToCardAuthResponse(
        authToken = authToken,
        senderId = senderId,
        errors = errors
      )
    }
    // The constructor is looked up once and then cached. Its trailing int parameter receives mask0
    // and its marker parameter receives null.
    val localConstructor: Constructor<PushToCardAuthResponse> =
        this.constructorRef ?:
        PushToCardAuthResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      authToken,
      senderId,
      errors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: PushToCardAuthResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value.authToken)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value.senderId)
    writer.name("errors")
    nullableListOfErrorItemAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
