/*
 * Reads and writes SecurityAnswerRequestBody as a JSON object with Username, Email and Answer
 * keys, all through one shared String adapter. Parsing gathers values into nullable locals in any
 * key order, skips unknown keys and builds the body once the object is closed. Writing emits the
 * three keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityAnswerRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<SecurityAnswerRequestBody>() {
    /**
     * selectName returns 0, 1 or 2 for username, email and answer, so reordering these names means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Username",
        "Email",
        "Answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * 47 equals the output length: 22 for the prefix and closing parenthesis plus 25 for the class
     * name.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(",
            "SecurityAnswerRequestBody)") }

    /**
     * An explicit JSON null raises unexpectedNull immediately. An absent key raises
     * missingProperty only after endObject; for example, a body lacking Email fails only once the
     * whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): SecurityAnswerRequestBody {
        var username: String? = null
        var email: String? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> username = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "Username", reader)
                1 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "Email", reader)
                2 -> answer = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "Answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so the error names the first one absent
        // among username, email and answer.
        return SecurityAnswerRequestBody(
                username = username ?: throw Util.missingProperty("username", "Username", reader),
                email = email ?: throw Util.missingProperty("email", "Email", reader),
                answer = answer ?: throw Util.missingProperty("answer", "Answer", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityAnswerRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("Email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("Answer")
        this.stringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
