/*
 * Converts a SecurityQuestionAnswer to and from a JSON object with the keys passwordQuestionId,
 * answer and question. Reading fills local variables as matching names arrive and then calls the
 * constructor once, while writing emits all three keys in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecurityQuestionAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecurityQuestionAnswer>() {
    /**
     * The index of each name in this list is the branch number that selectName returns in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passwordQuestionId", "answer",
        "question")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "passwordQuestionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "answer")

    /**
     * 44 is the length of GeneratedJsonAdapter(SecurityQuestionAnswer).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionAnswer {
        var passwordQuestionId: Int? = null
        var answer: String? = null
        var question: String? = null
        reader.beginObject()
        // Keys may come in any order; a missing key leaves its field null, and a repeated key
        // keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> passwordQuestionId = nullableIntAdapter.fromJson(reader)
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> question = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecurityQuestionAnswer(
            passwordQuestionId = passwordQuestionId,
            answer = answer,
            question = question
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityQuestionAnswer?) {
        // A null value is rejected here rather than written as JSON null, and wrapping the adapter
        // with nullSafe handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passwordQuestionId")
        nullableIntAdapter.toJson(writer, value_.passwordQuestionId)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
