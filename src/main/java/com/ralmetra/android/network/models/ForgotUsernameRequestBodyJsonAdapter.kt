/*
 * Converts ForgotUsernameRequestBody to and from a JSON object that holds one email string under
 * the key "Email", using a Moshi String adapter. Reading requires that key with a non-null value
 * and throws otherwise; writing always emits it.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotUsernameRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForgotUsernameRequestBody>() {
    /**
     * Key matching is exact, so {"email":"x"} is treated as an unknown key, skipped, and then
     * fails as a missing property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter")
                .append('(')
                .append("ForgotUsernameRequestBody")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ForgotUsernameRequestBody {
        reader.beginObject()
        var email: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                    {
                        reader.skipName()
                        reader.skipValue()
                    }

                0 -> {
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "Email", reader)
                }
            }
        }

        reader.endObject()
        // Error messages pass the Kotlin name email and the JSON name Email, so a failure report
        // shows both spellings.
        return ForgotUsernameRequestBody(
            email = email ?: throw Util.missingProperty("email", "Email", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ForgotUsernameRequestBody?,
    ) {
        // A null body is rejected here; callers that need to write JSON null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
