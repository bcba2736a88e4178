/*
 * Converts between JSON and RecipientAccountFields with Moshi: fromJson walks one object, keeps
 * only the fieldSets array and skips every other key, and toJson writes that single property back.
 * Both directions hand the list to one shared list adapter built at construction.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientAccountFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientAccountFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

    /**
     * Asks moshi for an adapter of List<FieldSet>; the trailing name only labels this property in
     * error messages.
     */
    private val mutableListOfFieldSetAdapter: JsonAdapter<List<RecipientAccountFields.FieldSet>>
            = moshi.adapter(Types.newParameterizedType(MutableList::class.java,  RecipientAccountFields.FieldSet::class.java), emptySet(), "fieldSets")

    /**
     * Capacity 44 is the exact text length: 21 for the prefix, 22 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecipientAccountFields").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountFields {
        var fieldSets: List<RecipientAccountFields.FieldSet>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fieldSets = mutableListOfFieldSetAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a key that never appears is caught
                    // after the loop by the missing-property check.
                    if (fieldSets == null) {
                        throw Util.unexpectedNull("fieldSets", "fieldSets", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipientAccountFields(
            fieldSets = fieldSets ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: RecipientAccountFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSets")
        mutableListOfFieldSetAdapter.toJson(writer, value.fieldSets)
        writer.endObject()
    }
}
