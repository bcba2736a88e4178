/*
 * Converts TransferFields to and from a JSON object with one required key, "fieldSets". Each
 * element is passed to whatever adapter Moshi supplies for TransferFields.FieldSet. Reading scans
 * every key, discards any key it does not recognise and builds the result after the object closes.
 * Writing always emits "fieldSets" and never omits it.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldSets")

    private val listOfFieldSetAdapter: JsonAdapter<List<TransferFields.FieldSet>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TransferFields.FieldSet::class.java), emptySet(), "fieldSets")

    /**
     * The capacity of 36 is 21 characters for the prefix, 14 for "TransferFields" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TransferFields").append(')') }

    override fun fromJson(reader: JsonReader): TransferFields {
        var fieldSets1: List<TransferFields.FieldSet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A null value for a known key is rejected here. A key that is absent entirely is
            // rejected later, by the missingProperty check.
            0 -> fieldSets1 = listOfFieldSetAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fieldSets", "fieldSets", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return TransferFields(
            fieldSets = fieldSets1 ?: throw Util.missingProperty("fieldSets", "fieldSets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferFields?) {
        if (value_ == null) {
            // A null top-level value is refused. Callers that need nulls must go through the
            // nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldSets")
        listOfFieldSetAdapter.toJson(writer, value_.fieldSets)
        writer.endObject()
    }
}
