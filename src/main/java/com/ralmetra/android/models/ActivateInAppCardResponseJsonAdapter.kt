/*
 * Converts ActivateInAppCardResponse to and from a JSON object with a boolean "successful" and an
 * "errors" array. Decoding of each element goes to whatever adapter Moshi supplies for
 * List<Error>. Both properties must be present and non-null, or fromJson throws. An empty array is
 * accepted and gives an empty list. toJson writes both properties in that order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivateInAppCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivateInAppCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("successful",
            "errors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "successful")

    /**
     * The parameterized type keeps Error as the element type; requesting a plain List class would
     * leave Moshi without it.
     */
    private val listOfErrorAdapter: JsonAdapter<List<Error>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ActivateInAppCardResponse").append(')') }

    override fun fromJson(reader: JsonReader): ActivateInAppCardResponse {
        var successful: Boolean? = null
        var errors: List<Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    successful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successful", "successful",
                            reader)
                }
                1 -> {
                    // A JSON null for "errors" throws rather than becoming an empty list.
                    errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are detected only after endObject; e.g. {"successful":true} fails
        // here on "errors".
        return ActivateInAppCardResponse(
            successful = successful ?: throw Util.missingProperty("successful", "successful", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivateInAppCardResponse?) {
        // A null response is rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("successful")
        booleanAdapter.toJson(writer, value_.successful)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
