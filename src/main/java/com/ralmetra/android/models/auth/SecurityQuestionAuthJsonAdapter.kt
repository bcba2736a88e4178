/*
 * Converts SecurityQuestionAuth to and from a JSON object with "token", "questionId" and "answer".
 * fromJson matches each key against a prebuilt options table. It reads the value with the string
 * or int adapter into a nullable local and skips unknown keys. Only after endObject does it build
 * the result, throwing for any absent field. toJson writes all three fields in a fixed order and
 * throws on a null value.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SecurityQuestionAuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecurityQuestionAuth>() {
  /**
   * selectName returns 0, 1 or 2 for token, questionId or answer, in the order listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "questionId", "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "questionId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SecurityQuestionAuth").append(')') }

  public override fun fromJson(reader: JsonReader): SecurityQuestionAuth {
    var token: String? = null
    var questionId: Int? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
              "questionId", reader)
        }
        2 -> {
          answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the unknown key and its whole value,
          // whether nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read. For example,
    // {"token":"t","answer":"a"} throws a missing-property error for questionId.
    return SecurityQuestionAuth(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: SecurityQuestionAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("questionId")
    intAdapter.toJson(writer, value_.questionId)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
