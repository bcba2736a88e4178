/*
 * Converts a ValidateMoneyTransferWorkflowBody to and from a JSON object with one required
 * "fields" array. Each element goes through the list adapter taken from Moshi, and the body is
 * built only after the closing brace.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidateMoneyTransferWorkflowBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateMoneyTransferWorkflowBody>() {
    /**
     * Index 0 from selectName means "fields"; a new name added here needs a matching branch at the
     * same index below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val listOfFieldAdapter: JsonAdapter<List<ValidateMoneyTransferWorkflowBody.Field>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ValidateMoneyTransferWorkflowBody.Field::class.java
            ),
            emptySet(),
            "fields"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ValidateMoneyTransferWorkflowBody)"

    override fun fromJson(reader: JsonReader): ValidateMoneyTransferWorkflowBody {
        var valuefields: List<ValidateMoneyTransferWorkflowBody.Field>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "fields" fails at once. If the key appears twice, the later
                // array replaces the earlier one.
                0 -> valuefields = listOfFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "fields" key ends here with a missing-property error, while an empty
        // array gives an empty list.
        return ValidateMoneyTransferWorkflowBody(valuefields ?: throw Util.missingProperty("fields", "fields", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ValidateMoneyTransferWorkflowBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        listOfFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
