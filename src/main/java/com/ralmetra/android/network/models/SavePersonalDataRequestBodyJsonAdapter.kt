/*
 * Converts SavePersonalDataRequestBody to and from JSON for Moshi. Reading walks the object key by
 * key, matches each name against a fixed option table, and passes the value to one of five
 * per-type adapters that are built once in the constructor. Values collect in nullable locals, and
 * the data class is constructed only after the object closes. As a result, a required key that
 * holds an explicit null fails at once, while a missing required key fails at the end. Writing
 * emits the fourteen keys in one fixed order, each through the same adapter that reads it.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SavePersonalDataRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavePersonalDataRequestBody>() {
    /**
     * The position of each name is the case number that selectName returns in fromJson, so
     * reordering or inserting a name must be matched in the when branches. Any key that is not
     * listed, including one that differs only in letter case, yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "FirstName", "LastName",
        "Line1", "Line2", "City", "Province", "StateId", "CountryId", "PhoneCountryId",
        "IsMobileNumber", "Email", "PhoneNumber", "ZipCode"
    )

    /**
     * One adapter per value type is shared by every field of that type. The last argument serves
     * only to label errors if Moshi cannot supply the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "workflowId")
    /**
     * This uses the same String type as stringAdapter, but its values are allowed to stay null.
     * The rejection of null for required strings comes from the ?: throw in fromJson, not from the
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "line2")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "stateId")
    /**
     * The boxed Integer class lets PhoneCountryId carry null, whereas intAdapter uses the
     * primitive type for StateId and CountryId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "phoneCountryId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isMobileNumber")

    override fun toString(): String {
        // 49 is exactly the length of the result: 20 characters for GeneratedJsonAdapter, 2 for
        // the parentheses and 27 for the class name.
        return buildString(49) {
            append("GeneratedJsonAdapter")
            append("(")
            append("SavePersonalDataRequestBody")
            append(")")
        }
    }

    /**
     * The reader must be positioned at the start of an object. Keys may arrive in any order, and a
     * repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): SavePersonalDataRequestBody {
        // After the loop, null in a required local means the key never appeared.
        var workflowId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var province: String? = null
        var stateId: Int? = null
        var countryId: Int? = null
        var phoneCountryId: Int? = null
        var isMobileNumber: Boolean? = null
        var email: String? = null
        var phoneNumber: String? = null
        var zipCode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Branch numbers are indexes into options; for example, "City" is index 5.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key throws immediately, and the error
                    // names the property, the JSON key and the reader's path.
                    workflowId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("workflowId", "Id", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName", "FirstName", reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "LastName", reader)
                }
                3 -> {
                    line1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("line1", "Line1", reader)
                }
                4 -> {
                    // A JSON null and an absent key both leave line2 null, so the two cases cannot
                    // be told apart afterwards.
                    line2 = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "City", reader)
                }
                6 -> {
                    province = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    stateId = intAdapter.fromJson(reader) ?: throw unexpectedNull("stateId", "StateId", reader)
                }
                8 -> {
                    countryId = intAdapter.fromJson(reader) ?: throw unexpectedNull("countryId", "CountryId", reader)
                }
                9 -> {
                    phoneCountryId = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    isMobileNumber = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMobileNumber", "IsMobileNumber", reader)
                }
                11 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "Email", reader)
                }
                12 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zipCode", "ZipCode", reader)
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, however deeply
                    // nested, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any required local still null here was absent from the input. The first such field in
        // argument order raises missingProperty; for example, an object lacking both City and
        // Email reports city.
        return SavePersonalDataRequestBody(
            workflowId = workflowId ?: throw missingProperty("workflowId", "Id", reader),
            firstName = firstName ?: throw missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw missingProperty("lastName", "LastName", reader),
            line1 = line1 ?: throw missingProperty("line1", "Line1", reader),
            line2 = line2,
            city = city ?: throw missingProperty("city", "City", reader),
            province = province,
            stateId = stateId ?: throw missingProperty("stateId", "StateId", reader),
            countryId = countryId ?: throw missingProperty("countryId", "CountryId", reader),
            phoneCountryId = phoneCountryId,
            isMobileNumber = isMobileNumber ?: throw missingProperty("isMobileNumber", "IsMobileNumber", reader),
            email = email ?: throw missingProperty("email", "Email", reader),
            phoneNumber = phoneNumber,
            zipCode = zipCode ?: throw missingProperty("zipCode", "ZipCode", reader)
        )
    }

    /**
     * A null value is refused because this adapter always writes an object; callers that need null
     * must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SavePersonalDataRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        // Keys are written with the same names and adapters that fromJson reads, so output from
        // here parses back into an equal object.
        writer.name("Id")
        stringAdapter.toJson(writer, value_.workflowId)
        
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        
        writer.name("Line1")
        stringAdapter.toJson(writer, value_.line1)
        
        writer.name("Line2")
        // A null optional value goes to the nullable adapter, and whether its key then appears
        // with null or is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.line2)
        
        writer.name("City")
        stringAdapter.toJson(writer, value_.city)
        
        writer.name("Province")
        nullableStringAdapter.toJson(writer, value_.province)
        
        writer.name("StateId")
        intAdapter.toJson(writer, value_.stateId)
        
        writer.name("CountryId")
        intAdapter.toJson(writer, value_.countryId)
        
        writer.name("PhoneCountryId")
        nullableIntAdapter.toJson(writer, value_.phoneCountryId)
        
        writer.name("IsMobileNumber")
        booleanAdapter.toJson(writer, value_.isMobileNumber)
        
        writer.name("Email")
        stringAdapter.toJson(writer, value_.email)
        
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        
        writer.name("ZipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        
        // Closes the object opened by beginObject above, returning the writer to the enclosing
        // level.
        writer.endObject()
    }
}
