/*
 * Reads and writes SecurityQuestionRequestBody as a JSON object with the keys UserName and Email,
 * sharing a single String adapter for both fields. fromJson accepts the keys in any order and
 * skips unknown ones. It fails in two distinct ways: when a key holds null, and when a key never
 * appears. toJson always writes both keys, UserName first.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityQuestionRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionRequestBody>() {
    /**
     * Index 0 is UserName and index 1 is Email, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UserName", "Email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(SecurityQuestionRequestBody)"

    override fun fromJson(reader: JsonReader): SecurityQuestionRequestBody {
        var username: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    // An explicit JSON null is reported here as unexpectedNull with both the
                    // property name and the JSON key. An absent key is caught only after the loop,
                    // as missingProperty.
                    if (username == null) {
                        throw Util.unexpectedNull("username", "UserName", reader)
                    }
                }

                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "Email", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key occurs twice, the later value wins, because each branch overwrites the local
        // variable.
        return SecurityQuestionRequestBody(
            username = username ?: throw Util.missingProperty("username", "UserName", reader),
            email = email ?: throw Util.missingProperty("email", "Email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityQuestionRequestBody?) {
        // Null is rejected; callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UserName")
        stringAdapter.toJson(writer, value_.username)

        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
