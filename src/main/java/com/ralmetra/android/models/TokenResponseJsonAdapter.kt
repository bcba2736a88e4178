/*
 * Converts TokenResponse to and from JSON with snake_case keys; accessToken and tokenType share
 * one string adapter. fromJson collects values into locals and tracks only whether expires_in
 * appeared. It then chooses between the direct constructor and a cached reflective defaults
 * constructor. toJson writes all four keys in constructor order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponse>() {
  /**
   * selectName returns 0 to 3 in this key order, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "token_type", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"

  override fun fromJson(reader: JsonReader): TokenResponse {
    var accessToken: String? = null
    // Only expiresIn has a declared default, so it alone gets a mask bit. Bit 1 matches its
    // position as the second constructor parameter.
    var expiresIn: Long? = 0L
    var tokenType: String? = null
    var refreshToken: String? = null
    // A cleared bit marks the defaulted expiresIn as present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required string given as JSON null fails at once. Absence is detected only after the
          // loop.
          accessToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
              "access_token", reader)
        }
        1 -> {
          expiresIn = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
              "expires_in", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tokenType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
              "token_type", reader)
        }
        3 -> {
          // refresh_token may be null or missing, and in both cases refreshToken ends as null
          // without error.
          refreshToken = this.nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This value means only bit 1 was cleared, so expires_in was read. If the key was missing,
    // mask0 stays -1 and the defaults constructor supplies the declared zero, ignoring the 0L
    // placeholder.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TokenResponse(
          accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
              reader),
          expiresIn = expiresIn!!,
          tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
          refreshToken = refreshToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
          TokenResponse::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields get the same missing-property checks as in the direct branch, so nothing
      // is built without them. mask0 makes the constructor substitute the default for expiresIn,
      // and the trailing null fills the marker slot.
      localConstructor.newInstance(
          accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
          expiresIn,
          tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
          refreshToken, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    this.stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    this.longAdapter.toJson(writer, value_.expiresIn)
    writer.name("token_type")
    this.stringAdapter.toJson(writer, value_.tokenType)
    writer.name("refresh_token")
    this.nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
