/*
 * Converts OpenSupportRequest objects to and from JSON objects with Moshi. fromJson accepts keys
 * in any order and matches each one against options. The index it gets back picks the field to
 * fill. Values wait in local variables and the object is built only after the closing brace. The
 * JSON keys supportRequest and supportRequestSubCategory map to the properties categoryId and
 * subCategoryId.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenSupportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSupportRequest>() {
    /**
     * Order matters here: selectName returns a name's position in this list, and the when branches
     * 0 to 5 depend on that, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeId",
        "passportNumber", "email", "supportRequest", "supportRequestSubCategory",
        "supportQuestion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "employeeId")

    /**
     * Used only for subCategoryId, so a JSON null there is accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subCategoryId")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OpenSupportRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): OpenSupportRequest {
        var employeeId: String? = null
        var passportNumber: String? = null
        var email: String? = null
        var supportRequest: String? = null
        var subCategoryId: String? = null
        var supportQuestion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key fails here at once, before the
                // missing-property checks run.
                0 -> employeeId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
                    "employeeId", reader)
                1 -> passportNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passportNumber",
                    "passportNumber", reader)
                2 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                3 -> supportRequest = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                    "supportRequest", reader)
                // An absent key and an explicit null both leave subCategoryId null without error.
                4 -> subCategoryId = this.nullableStringAdapter.fromJson(reader)
                5 -> supportQuestion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportQuestion",
                    "supportQuestion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object holding only employeeId and
        // email reports passportNumber as missing.
        return OpenSupportRequest(
            employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
            passportNumber = passportNumber ?: throw Util.missingProperty("passportNumber", "passportNumber", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            categoryId = supportRequest ?: throw Util.missingProperty("categoryId", "supportRequest", reader),
            subCategoryId = subCategoryId,
            supportQuestion = supportQuestion ?: throw Util.missingProperty("supportQuestion", "supportQuestion",
                    reader)
        )
    }

    /**
     * A null value is rejected here; to write null, wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: OpenSupportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeId")
        this.stringAdapter.toJson(writer, value_.employeeId)
        writer.name("passportNumber")
        this.stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("supportRequest")
        this.stringAdapter.toJson(writer, value_.categoryId)
        writer.name("supportRequestSubCategory")
        this.nullableStringAdapter.toJson(writer, value_.subCategoryId)
        writer.name("supportQuestion")
        this.stringAdapter.toJson(writer, value_.supportQuestion)
        writer.endObject()
    }
}
