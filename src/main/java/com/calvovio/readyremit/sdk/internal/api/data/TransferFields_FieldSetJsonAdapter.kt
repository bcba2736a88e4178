/*
 * Converts TransferFields.FieldSet to and from JSON using three required keys: "fieldSetId",
 * "fieldSetName" and "fields". Both string keys share one String adapter, and the list goes to a
 * List<InputField> adapter taken from Moshi. fromJson fills three nullable locals in whatever
 * order the keys arrive. After endObject it demands all three, so the input key order does not
 * matter but each key must be present and non-null. toJson writes the keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferFields_FieldSetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferFields.FieldSet>() {
    /**
     * The positions 0, 1 and 2 here must match the branches in fromJson. Reordering the names
     * without updating the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSetId", "fieldSetName",
            "fields")

    /**
     * The single String adapter serves both fieldSetId and fieldSetName. The name passed here only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldSetId")

    private val mutableListOfInputFieldAdapter: JsonAdapter<List<InputField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InputField::class.java),
            emptySet(), "fields")

    /**
     * The capacity of 45 is 21 for the prefix, 23 for "TransferFields.FieldSet" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("TransferFields.FieldSet").append(')') }

    override fun fromJson(reader: JsonReader): TransferFields.FieldSet {
        var fieldSetId1: String? = null
        var fieldSetName1: String? = null
        var fields1: List<InputField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> fieldSetId1 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fieldSetId", "fieldSetId", reader)
            1 -> fieldSetName1 = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fieldSetName", "fieldSetName", reader)
            2 -> fields1 = mutableListOfInputFieldAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fields", "fields", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // The checks run in argument order. If several keys are missing, the error reports
        // fieldSetId first, then fieldSetName, then fields.
        return TransferFields.FieldSet(
            fieldSetId = fieldSetId1 ?: throw Util.missingProperty("fieldSetId", "fieldSetId",
                    reader),
            fieldSetName = fieldSetName1 ?: throw Util.missingProperty("fieldSetName",
                    "fieldSetName", reader),
            fields = fields1 ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferFields.FieldSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains all three keys in this order, whatever order they had when
        // read.
        writer.beginObject()
        writer.name("fieldSetId")
        stringAdapter.toJson(writer, value_.fieldSetId)
        writer.name("fieldSetName")
        stringAdapter.toJson(writer, value_.fieldSetName)
        writer.name("fields")
        mutableListOfInputFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
