/*
 * Converts SecurityQuestionAuthStep to and from JSON with Moshi. fromJson walks the object once,
 * matching each key against options and handing its value to the adapter for that field's type,
 * which Moshi supplies when this adapter is built. After the loop all four fields must have been
 * seen, so none of the keys is optional. toJson writes the four keys in a fixed order and rejects
 * a null value instead of writing JSON null.
 */
package com.ralmetra.android.models.auth

import com.auth0.android.jwt.JWT
import com.ralmetra.android.models.SecurityQuestionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityQuestionAuthStepJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionAuthStep>() {
    /**
     * selectName returns the index of the matching name here (0 token, 1 questionId, 2 question, 3
     * dataType) or -1, and the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "questionId", "question", "dataType")

    private val jWTAdapter: JsonAdapter<JWT> = moshi.adapter(JWT::class.java, emptySet(), "token")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "questionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "question")
    private val securityQuestionTypeAdapter: JsonAdapter<SecurityQuestionType> = moshi.adapter(
        SecurityQuestionType::class.java, emptySet(), "dataType")

    /**
     * Capacity 46 is exactly the length of the result: 21 characters for the prefix, 24 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionAuthStep").append(')')
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionAuthStep {
        // Locals start null to mean the key has not been seen yet; a key repeated in the input
        // overwrites the earlier value.
        var token: JWT? = null
        var questionId: Int? = null
        var question: String? = null
        var dataType: SecurityQuestionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here through unexpectedNull, while a key that
                // is absent is only caught after the loop.
                0 -> token = jWTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
                3 -> dataType = securityQuestionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType", "dataType", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null means its key never appeared, and missingProperty reports both the
        // property name and the JSON key.
        return SecurityQuestionAuthStep(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
            question = question ?: throw Util.missingProperty("question", "question", reader),
            dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityQuestionAuthStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        jWTAdapter.toJson(writer, value_.token)
        writer.name("questionId")
        intAdapter.toJson(writer, value_.questionId)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("dataType")
        securityQuestionTypeAdapter.toJson(writer, value_.dataType)
        writer.endObject()
    }
}
