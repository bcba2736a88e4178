/*
 * Converts SecurityQuestionGroup to and from a JSON object with the keys "dataType" and
 * "questions", handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson collects the fields and then builds the group one of two ways. If "questions" was
 * present it calls the constructor directly. Otherwise it calls the defaults constructor, cached
 * in constructorRef, so the Kotlin default empty list is used. toJson always writes both keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataType", "questions")

  private val securityQuestionTypeAdapter: JsonAdapter<SecurityQuestionType> =
      moshi.adapter(SecurityQuestionType::class.java, emptySet(), "dataType")

  private val listOfSecurityQuestionAdapter: JsonAdapter<List<SecurityQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SecurityQuestion::class.java),
      emptySet(), "questions")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SecurityQuestionGroup").append(')') }

  override fun fromJson(reader: JsonReader): SecurityQuestionGroup {
      var dataType: SecurityQuestionType? = null
      var questions: List<SecurityQuestion>? = null
      // This bitmask marks the constructor parameters still to be defaulted, and -1 marks all of
      // them. "questions" is parameter 1, bit value 2, so -3 (all bits but bit 1) means it was
      // supplied.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the index in options (0 for dataType, 1 for questions), or -1 for any
        // other key.
        when (reader.selectName(options)) {
          0 -> {
              // A JSON null for dataType fails here, while a missing dataType fails only after the
              // whole object is read.
              dataType = securityQuestionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType",
                  "dataType", reader)
          }
          1 -> {
              questions = listOfSecurityQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions",
                  "questions", reader)
              // Clears the bit of the defaulted "questions" parameter.
              mask0 = -3
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST")
      return if (mask0 == -3) {
          SecurityQuestionGroup(
              dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
              questions = questions as List<SecurityQuestion>
          )
      } else {
          // The reflective lookup runs once and is then reused. Two threads racing here only
          // repeat the lookup.
          val localConstructor = this.constructorRef ?:
                  SecurityQuestionGroup::class.java.getDeclaredConstructor(SecurityQuestionType::class.java,
                      List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                      ).also { this.constructorRef = it }
          // questions is null and mask0 is -1 here, so the defaults constructor replaces it with
          // emptyList(). The trailing null fills the marker parameter. dataType is still required.
          localConstructor.newInstance(
              dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
              questions,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: SecurityQuestionGroup?) {
      if (value_ == null) {
          // A null group is rejected here, so callers needing null output must wrap the adapter
          // with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dataType")
      securityQuestionTypeAdapter.toJson(writer, value_.dataType)
      writer.name("questions")
      listOfSecurityQuestionAdapter.toJson(writer, value_.questions)
      writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<SecurityQuestionGroup>? = null
}
