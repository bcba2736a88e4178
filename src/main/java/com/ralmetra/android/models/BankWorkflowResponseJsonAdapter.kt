/*
 * Turns a bank workflow response to and from JSON with Moshi. `fromJson` walks the object's keys
 * once, matches each one by index against `options`, and hands its value to the adapter for its
 * type; it then builds BankWorkflowResponse from the collected locals. `toJson` writes the same
 * five keys back in a fixed order. The three delegate adapters are fetched once at construction,
 * so the Moshi passed in must be able to supply BankWorkflowResult, List<Error> and String
 * adapters.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for BankWorkflowResponse, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "result", "nonFieldValidationErrors", "instructionHeader", "instructionBody", "errors".
 */
class BankWorkflowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankWorkflowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "nonFieldValidationErrors", "instructionHeader", "instructionBody", "errors")

    private val bankWorkflowResultAdapter: JsonAdapter<BankWorkflowResult> = moshi.adapter(BankWorkflowResult::class.java, emptySet(), "result")
    /**
     * One list adapter serves both error lists. The third argument only labels the lookup.
     */
    private val listOfErrorAdapter: JsonAdapter<List<Error>> = moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(), "nonFieldValidationErrors")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instructionHeader")

    override fun toString(): String = "GeneratedJsonAdapter(BankWorkflowResponse)"

    override fun fromJson(reader: JsonReader): BankWorkflowResponse {
        var result: BankWorkflowResult? = null
        var nonFieldValidationErrors: List<Error>? = null
        var instructionHeader: String? = null
        var instructionBody: String? = null
        var errors: List<Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's position in `options`, or -1 for a key that isn't
            // listed. Unknown keys are skipped along with their values, so extra fields from the
            // server don't break parsing.
            when (reader.selectName(options)) {
                0 -> result = bankWorkflowResultAdapter.fromJson(reader)
                // An explicit JSON null fails here, while an absent key falls back to an empty
                // list below. For example, {"errors": null} throws, and {} gives errors =
                // emptyList().
                1 -> nonFieldValidationErrors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonFieldValidationErrors", "nonFieldValidationErrors", reader)
                2 -> instructionHeader = stringAdapter.fromJson(reader)
                3 -> instructionBody = stringAdapter.fromJson(reader)
                4 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankWorkflowResponse(
            result = result,
            nonFieldValidationErrors = nonFieldValidationErrors ?: emptyList(),
            instructionHeader = instructionHeader,
            instructionBody = instructionBody,
            errors = errors ?: emptyList()
        )
    }

    /**
     * Every key is written even when its value is null. Whether nulls appear in the output is left
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BankWorkflowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        bankWorkflowResultAdapter.toJson(writer, value_.result)
        writer.name("nonFieldValidationErrors")
        listOfErrorAdapter.toJson(writer, value_.nonFieldValidationErrors)
        writer.name("instructionHeader")
        stringAdapter.toJson(writer, value_.instructionHeader)
        writer.name("instructionBody")
        stringAdapter.toJson(writer, value_.instructionBody)
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
