/*
 * Converts GetPinWorkflowResponse to and from a JSON object with keys fields and
 * forgotPINDescription. Neither constructor parameter has a default, so fromJson needs no mask and
 * no reflective constructor. It collects both values into nullable locals and calls the
 * constructor directly, failing when either value is missing or null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.CalvovioField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPinWorkflowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPinWorkflowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "forgotPINDescription")

    private val listOfCalvovioFieldAdapter: JsonAdapter<List<CalvovioField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CalvovioField::class.java),
            emptySet<Annotation>(), "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "forgotPINDescription")

    override fun toString(): String = "GeneratedJsonAdapter(GetPinWorkflowResponse)"

    override fun fromJson(reader: JsonReader): GetPinWorkflowResponse {
        reader.beginObject()
        var fields: List<CalvovioField>? = null
        var forgotPINDescription: String? = null
        while (reader.hasNext()) {
            // Index 0 maps to fields and 1 to forgotPINDescription, following the options table; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull here, which is separate from the
                // missingProperty error raised after the loop for an absent key.
                0 -> fields = this.listOfCalvovioFieldAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)
                1 -> forgotPINDescription = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("forgotPINDescription", "forgotPINDescription",
                        reader)
            }
        }
        reader.endObject()
        // For example, an object with only fields fails on forgotPINDescription with
        // missingProperty after the whole object has been consumed.
        return GetPinWorkflowResponse(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            forgotPINDescription = forgotPINDescription ?: throw Util.missingProperty(
                "forgotPINDescription", "forgotPINDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPinWorkflowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has fields first and then forgotPINDescription, though fromJson
        // accepts the keys in either order.
        writer.beginObject()
        writer.name("fields")
        this.listOfCalvovioFieldAdapter.toJson(writer, value_.fields)
        writer.name("forgotPINDescription")
        this.stringAdapter.toJson(writer, value_.forgotPINDescription)
        writer.endObject()
    }
}
