/*
 * Converts AuthSupportRequestBody to and from a JSON object with four string keys. On reading only
 * supportRequest is required; token, email and supportQuestion come out null both when absent and
 * when sent as JSON null. Unknown keys are skipped and a repeated key keeps its last value.
 * Writing always emits all four keys in a fixed order through the one string adapter.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for AuthSupportRequestBody, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "supportRequest", "token", "email", "supportQuestion".
 */
class AuthSupportRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthSupportRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("supportRequest", "token", "email", "supportQuestion")

    /**
     * One adapter serves all four keys, and it is fetched once when this adapter is built, so
     * parsing never looks adapters up again.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "supportRequest")

    override fun toString(): String = "GeneratedJsonAdapter(AuthSupportRequestBody)"

    override fun fromJson(reader: JsonReader): AuthSupportRequestBody {
        var supportRequest: String? = null
        var token: String? = null
        var email: String? = null
        var supportQuestion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"supportRequest": null} fails here. Both names in the error are supportRequest
                // because the property name and the JSON key are the same.
                0 -> supportRequest = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportRequest", "supportRequest", reader)
                1 -> token = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> supportQuestion = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only {"token":"t"}, the loop ends with supportRequest still null, so construction
        // fails with a missing-property error.
        return AuthSupportRequestBody(
            supportRequest = supportRequest ?: throw Util.missingProperty("supportRequest", "supportRequest", reader),
            token = token,
            email = email,
            supportQuestion = supportQuestion
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthSupportRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportRequest")
        stringAdapter.toJson(writer, value_.supportRequest)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("supportQuestion")
        stringAdapter.toJson(writer, value_.supportQuestion)
        writer.endObject()
    }
}
