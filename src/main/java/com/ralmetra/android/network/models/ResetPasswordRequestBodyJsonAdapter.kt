/*
 * Converts ResetPasswordRequestBody to and from JSON whose keys are capitalized (Token, Username,
 * Email, Password, ConfirmPassword), while the Kotlin properties use lower camel case. fromJson
 * rejects a JSON null as soon as it reads one. After the object closes, it also rejects any of the
 * five keys that never appeared, so a successful read always yields all five strings. toJson
 * writes the five keys back in the same capitalized form.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordRequestBody>() {
  /**
   * Matching is by exact name, so a lower-case key such as "token" is treated as unknown and
   * skipped. That later causes a missing-property error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Token", "Username", "Email",
      "Password", "ConfirmPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(${"ResetPasswordRequestBody"})"

  override fun fromJson(reader: JsonReader): ResetPasswordRequestBody {
    var token: String? = null
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, reporting both the property name and the JSON name,
        // rather than waiting for the missing-key check after the loop.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "Token",
            reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "Username", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
            reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "Password", reader)
        4 -> confirmPassword = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirmPassword", "ConfirmPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each value is checked again because a key that never appeared leaves its local null. For
    // example, a body without ConfirmPassword fails here even if the other four keys were valid.
    return ResetPasswordRequestBody(
        token = token ?: throw Util.missingProperty("token", "Token", reader),
        username = username ?: throw Util.missingProperty("username", "Username", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        password = password ?: throw Util.missingProperty("password", "Password", reader),
        confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword",
            "ConfirmPassword", reader)
    )
  }

  /**
   * All five keys are always written, in the capitalized spelling that fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value_: ResetPasswordRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("Username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("Password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("ConfirmPassword")
    stringAdapter.toJson(writer, value_.confirmPassword)
    writer.endObject()
  }
}
