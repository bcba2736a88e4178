/*
 * Reads and writes BankWorkflowResult JSON with Moshi. `fromJson` collects the three known keys
 * into locals in any order and builds the result. `toJson` writes them back as instructionHeader,
 * instructionBody, pages. Both text fields are optional and stay null when they are absent or
 * null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for BankWorkflowResult, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "instructionHeader", "instructionBody", "pages".
 */
class BankWorkflowResultJsonAdapter(moshi: Moshi) : JsonAdapter<BankWorkflowResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("instructionHeader", "instructionBody", "pages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instructionHeader")
    /**
     * This adapter is built from the Moshi instance at construction, so a BankWorkflowPage adapter
     * must be available then.
     */
    private val listOfBankWorkflowPageAdapter: JsonAdapter<List<BankWorkflowPage>> = moshi.adapter(Types.newParameterizedType(List::class.java, BankWorkflowPage::class.java), emptySet(), "pages")

    override fun toString(): String = "GeneratedJsonAdapter(BankWorkflowResult)"

    override fun fromJson(reader: JsonReader): BankWorkflowResult {
        var instructionHeader: String? = null
        var instructionBody: String? = null
        var pages: List<BankWorkflowPage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped with their values. If a key repeats, the
            // later value wins because each match overwrites the local.
            when (reader.selectName(options)) {
                0 -> instructionHeader = stringAdapter.fromJson(reader)
                1 -> instructionBody = stringAdapter.fromJson(reader)
                // `pages` may be absent, which yields an empty list, but a JSON null for it throws
                // JsonDataException.
                2 -> pages = listOfBankWorkflowPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // `endObject` must pair with `beginObject`. It leaves the reader just past this object, so
        // an enclosing adapter can keep reading.
        reader.endObject()
        return BankWorkflowResult(
            instructionHeader = instructionHeader,
            instructionBody = instructionBody,
            pages = pages ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankWorkflowResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instructionHeader")
        stringAdapter.toJson(writer, value_.instructionHeader)
        writer.name("instructionBody")
        stringAdapter.toJson(writer, value_.instructionBody)
        writer.name("pages")
        listOfBankWorkflowPageAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
