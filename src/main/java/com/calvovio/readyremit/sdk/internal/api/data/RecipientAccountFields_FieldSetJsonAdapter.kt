/*
 * Reads and writes RecipientAccountFields.FieldSet objects as JSON with Moshi. fromJson collects
 * fieldSetId, fieldSetName and fields from one object in any key order, skipping unknown keys, and
 * builds the set only after the closing brace; toJson emits the three properties in a fixed order.
 * One string adapter serves both text properties and a list adapter serves fields.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipientAccountFields_FieldSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientAccountFields.FieldSet>() {
    /**
     * The positions 0, 1 and 2 in this list are what selectName returns for these keys, so the
     * when branches below must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSetId", "fieldSetName",
            "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldSetId")

    private val mutableListOfInputFieldAdapter: JsonAdapter<List<InputField>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            InputField::class.java), emptySet(), "fields")

    /**
     * Capacity 53 is the exact text length: 21 for the prefix, 31 for the nested class name, 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecipientAccountFields.FieldSet").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipientAccountFields.FieldSet {
        var fieldSetId: String? = null
        var fieldSetName: String? = null
        var fields: List<InputField>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fieldSetId = stringAdapter.fromJson(reader)
                    // A key present with a null value throws here; a key that repeats simply
                    // overwrites the value read earlier.
                    if (fieldSetId == null) {
                        throw Util.unexpectedNull("fieldSetId", "fieldSetId", reader)
                    }
                }
                1 -> {
                    fieldSetName = stringAdapter.fromJson(reader)
                    if (fieldSetName == null) {
                        throw Util.unexpectedNull("fieldSetName", "fieldSetName", reader)
                    }
                }
                2 -> {
                    fields = mutableListOfInputFieldAdapter.fromJson(reader)
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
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
        // Each absent key throws a missing-property error, checked in the order fieldSetId,
        // fieldSetName, fields, so only the first absent one is reported.
        return RecipientAccountFields.FieldSet(
            fieldSetId = fieldSetId ?: throw Util.missingProperty("fieldSetId", "fieldSetId",
                reader),
            fieldSetName = fieldSetName ?: throw Util.missingProperty("fieldSetName",
                "fieldSetName", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: RecipientAccountFields.FieldSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSetId")
        stringAdapter.toJson(writer, value.fieldSetId)
        writer.name("fieldSetName")
        stringAdapter.toJson(writer, value.fieldSetName)
        writer.name("fields")
        mutableListOfInputFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
