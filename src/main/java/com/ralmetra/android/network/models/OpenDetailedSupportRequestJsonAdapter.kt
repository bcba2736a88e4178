/*
 * Converts OpenDetailedSupportRequest to and from JSON with Moshi. fromJson reads the object's
 * keys one by one, matches each against options by index, keeps each value in a local, and builds
 * the data class once the object closes, failing on any missing or null required field. toJson
 * writes all nine keys in a fixed order. Both directions share the two string adapters taken from
 * the Moshi instance in the constructor.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenDetailedSupportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenDetailedSupportRequest>() {

    /**
     * selectName returns the position of the matched name, and the branches in fromJson depend on
     * these positions, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeId",
        "passportNumber",
        "email",
        "firstName",
        "lastName",
        "dateOfBirth",
        "supportRequest",
        "supportRequestSubCategory",
        "supportQuestion"
    )

    /**
     * Serves every required field; the third argument is the field name Moshi uses in its error
     * reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "employeeId"
    )

    /**
     * Same String type as stringAdapter; only subCategoryId is read through it, and its branch
     * accepts a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subCategoryId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(OpenDetailedSupportRequest)"

    /**
     * Locals start null so that after the loop null means the key never appeared; a JSON null in a
     * required key fails at once with unexpectedNull, while an absent key fails only after
     * endObject with missingProperty. For example, {"email":null} throws inside the loop, while {}
     * throws when employeeId is checked.
     */
    override fun fromJson(reader: JsonReader): OpenDetailedSupportRequest {
        var employeeId: String? = null
        var passportNumber: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var categoryId: String? = null
        var subCategoryId: String? = null
        var supportQuestion: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> employeeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeId", "employeeId", reader)
                1 -> passportNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passportNumber", "passportNumber", reader)
                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                3 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                4 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                5 -> dateOfBirth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                // The JSON key is supportRequest but the value goes into categoryId, so the error
                // cites both names.
                6 -> categoryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "supportRequest", reader)
                // No null check, so a JSON null and an absent key both leave subCategoryId null.
                7 -> subCategoryId = nullableStringAdapter.fromJson(reader)
                8 -> supportQuestion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportQuestion", "supportQuestion", reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and then its value
                    // are skipped to let unexpected fields pass.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Duplicate keys are not rejected; a later occurrence has already overwritten the earlier
        // value here.
        return OpenDetailedSupportRequest(
            employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
            passportNumber ?: throw Util.missingProperty("passportNumber", "passportNumber", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
            categoryId ?: throw Util.missingProperty("categoryId", "supportRequest", reader),
            subCategoryId,
            supportQuestion ?: throw Util.missingProperty("supportQuestion", "supportQuestion", reader)
        )
    }

    /**
     * Refuses a null top-level value; the key supportRequestSubCategory is always named, even when
     * subCategoryId is null.
     */
    override fun toJson(writer: JsonWriter, value_: OpenDetailedSupportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeId")
        stringAdapter.toJson(writer, value_.employeeId)
        writer.name("passportNumber")
        stringAdapter.toJson(writer, value_.passportNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("supportRequest")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("supportRequestSubCategory")
        nullableStringAdapter.toJson(writer, value_.subCategoryId)
        writer.name("supportQuestion")
        stringAdapter.toJson(writer, value_.supportQuestion)
        writer.endObject()
    }
}
