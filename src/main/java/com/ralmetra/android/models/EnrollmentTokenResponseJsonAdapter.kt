/*
 * Converts EnrollmentTokenResponse to and from a JSON object with the keys access_token,
 * expires_in, token_type, participantId and refresh_token. The four string fields are required and
 * non-null: an explicit JSON null fails at once with unexpectedNull, and a key still missing after
 * the object closes fails with missingProperty. Only expires_in is optional. The mask records
 * whether it was read, which decides between the plain constructor and a cached defaults
 * constructor.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [EnrollmentTokenResponse].
 */
internal class EnrollmentTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnrollmentTokenResponse>() {
  /**
   * The order of these names sets the indices that selectName returns, and the when branches below
   * match on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "token_type", "participantId", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  /**
   * Filled by the first object that lacks expires_in and reused afterwards; volatile so other
   * threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EnrollmentTokenResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EnrollmentTokenResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EnrollmentTokenResponse {
    var accessToken: String? = null
    // Stays 0 until the key is read. When the key is absent this value is still passed, but bit 1
    // of the mask stays set, so the constructor uses the default instead.
    var expiresIn: Long = 0
    var tokenType: String? = null
    var participantId: String? = null
    var refreshToken: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessToken", "access_token", reader)
        }
        1 -> {
          expiresIn = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expiresIn", "expires_in", reader)
          // Only expires_in clears a mask bit, since it is the only parameter with a default; the
          // string branches leave the mask unchanged.
          mask = mask and 0b10.inv()
        }
        2 -> {
          tokenType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenType", "token_type", reader)
        }
        3 -> participantId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("participantId", "participantId", reader)
        4 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refreshToken", "refresh_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared, meaning expires_in was present; any other value means
    // it was absent and the defaults constructor is needed.
    if (mask == 0xFFFFFFFD.toInt()) {
      return EnrollmentTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        expiresIn = expiresIn,
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
        participantId = participantId ?: throw Util.missingProperty("participantId",
            "participantId", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
            "refresh_token", reader)
      )
    }
    // The parameter types are the five fields, then the int mask and the marker that select the
    // synthetic defaults constructor.
    val localConstructor: Constructor<EnrollmentTokenResponse> = this.constructorRef ?:
        EnrollmentTokenResponse::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The required fields are still checked here, so an object without access_token throws
    // missingProperty on either path.
    return localConstructor.newInstance(
      accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
      expiresIn,
      tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
      participantId ?: throw Util.missingProperty("participantId", "participantId", reader),
      refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
      mask,
      null
    )
  }

  /**
   * Writes all five keys in a fixed order, including expires_in even when it holds the default 0.
   */
  override fun toJson(writer: JsonWriter, value_: EnrollmentTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("participantId")
    stringAdapter.toJson(writer, value_.participantId)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
