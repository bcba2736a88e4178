/*
 * Converts an UpdateSecurityQuestionsRequest to and from a JSON object with the keys userId,
 * password, passwordQuestions and inAppMessageType. The answers property maps to passwordQuestions
 * and triggerName maps to inAppMessageType. fromJson gathers keys in any order into locals and
 * builds the object only after the closing brace, while toJson writes all four keys in a fixed
 * order. Each list element goes through the adapter the Moshi instance supplies for
 * QuestionAndAnswer.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.UpdateSecurityQuestionsRequest.QuestionAndAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateSecurityQuestionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSecurityQuestionsRequest>() {
  /**
   * The option indexes 0 to 3 must match the when branches in fromJson, so reordering these names
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "password",
      "passwordQuestions", "inAppMessageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val listOfQuestionAndAnswerAdapter: JsonAdapter<List<QuestionAndAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionAndAnswer::class.java),
      emptySet(), "answers")

  /**
   * Unlike the required fields, inAppMessageType may be absent or an explicit JSON null, and
   * either way yields a null triggerName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "triggerName")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateSecurityQuestionsRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): UpdateSecurityQuestionsRequest {
    var userId: String? = null
    var password: String? = null
    var answers: List<QuestionAndAnswer>? = null
    var triggerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once, reporting both the property name and
        // the JSON name. If a key repeats, the last value wins.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> answers = listOfQuestionAndAnswerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answers", "passwordQuestions", reader)
        3 -> triggerName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that was never seen throws missingProperty here. For example, an object
    // with only userId and password fails on answers and names passwordQuestions.
    return UpdateSecurityQuestionsRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        answers = answers ?: throw Util.missingProperty("answers", "passwordQuestions", reader),
        triggerName = triggerName
    )
  }

  /**
   * A null value is rejected here; callers needing null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateSecurityQuestionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("passwordQuestions")
    listOfQuestionAndAnswerAdapter.toJson(writer, value_.answers)
    writer.name("inAppMessageType")
    // Whether a null triggerName keeps the key in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.triggerName)
    writer.endObject()
  }
}
