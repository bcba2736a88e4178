/*
 * Converts a QuestionAndAnswer to and from a JSON object holding an integer questionId and a
 * string answer. Both keys are required, while unknown keys are ignored. toJson always writes both
 * keys in the same order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.UpdateSecurityQuestionsRequest.QuestionAndAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSecurityQuestionsRequest_QuestionAndAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionAndAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "answer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "questionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("UpdateSecurityQuestionsRequest.QuestionAndAnswer")
      .append(')') }

  override fun fromJson(reader: JsonReader): QuestionAndAnswer {
    var questionId: Int? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is questionId and index 1 is answer, matching the order given to Options.of. A
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        // An explicit null is rejected here instead of being stored, so later the missing check
        // only catches absent keys.
        0 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"answer":"x"} reaches this point with a null questionId and throws
    // missingProperty for questionId.
    return QuestionAndAnswer(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  /**
   * Null input throws, so the list adapter will fail on a null element unless nullSafe() is used.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionAndAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    intAdapter.toJson(writer, value_.questionId)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
