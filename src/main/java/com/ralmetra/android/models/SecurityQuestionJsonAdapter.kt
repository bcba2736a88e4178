/*
 * Reads and writes SecurityQuestion as a JSON object with the keys "id", "question" and
 * "dataType". All three are required. A key whose value is JSON null fails at once, and a missing
 * key fails after the object ends. Unknown keys are skipped, and because no property has a
 * default, the primary constructor is called directly.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "dataType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  private val securityQuestionTypeAdapter: JsonAdapter<SecurityQuestionType> =
      moshi.adapter(SecurityQuestionType::class.java, emptySet(), "dataType")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SecurityQuestion").append(')') }

  override fun fromJson(reader: JsonReader): SecurityQuestion {
      var id: Int? = null
      var question: String? = null
      var dataType: SecurityQuestionType? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // A JSON null id throws instead of leaving the Int unset.
              id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
          1 -> {
              question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
                  "question", reader)
          }
          2 -> {
              dataType = securityQuestionTypeAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("dataType", "dataType", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue consumes the whole value, including nested arrays or objects, so the
              // loop resumes at the next key.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The missing-key checks run in the order id, question, dataType, so only the first absent
      // key is reported.
      return SecurityQuestion(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          question = question ?: throw Util.missingProperty("question", "question", reader),
          dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: SecurityQuestion?) {
      if (value_ == null) {
          // A null question is rejected, and nullSafe() is needed to write null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("question")
      stringAdapter.toJson(writer, value_.question)
      writer.name("dataType")
      securityQuestionTypeAdapter.toJson(writer, value_.dataType)
      writer.endObject()
  }
}
