/*
 * Reads and writes CashPickUpDropDownResponse as a JSON object whose only key, "options", holds a
 * list of CalvovioField.Option. Element handling goes to a list adapter that Moshi builds from the
 * parameterized List type. Unknown keys are skipped, and a missing or null options value makes
 * reading fail.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CashPickUpDropDownResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CashPickUpDropDownResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options")

    private val listOfOptionAdapter: JsonAdapter<List<CalvovioField.Option>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CalvovioField.Option::class.java),
            emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(CashPickUpDropDownResponse)"

    override fun fromJson(reader: JsonReader): CashPickUpDropDownResponse {
        var options: List<CalvovioField.Option>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options refers to the selector field, because the local variable named options
            // shadows it here.
            when (reader.selectName(this.options)) {
                // Error reports use the property name "options_", while the JSON key is "options".
                0 -> options = listOfOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashPickUpDropDownResponse(
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CashPickUpDropDownResponse?) {
        // A null value cannot be written here; wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
