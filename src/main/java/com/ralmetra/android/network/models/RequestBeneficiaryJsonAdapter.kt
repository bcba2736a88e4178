/*
 * Converts RequestBeneficiary objects to and from JSON objects with Moshi, matching each field by
 * hand. Three delegate adapters are built once from the Moshi instance and handle the string,
 * boolean and nullable integer fields. The options table lets the reader match each incoming key
 * to an index in one lookup. fromJson gathers each value into a local and builds the model only
 * after the object is closed, while toJson writes all twenty keys in a fixed order. specifyVAT is
 * the only required field, so a null or absent value for it makes reading fail.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestBeneficiaryJsonAdapter(moshi: Moshi) : JsonAdapter<RequestBeneficiary>() {
    /**
     * fromJson depends on this key order, because selectName returns the position of the matched
     * key ("name" is 0, "localRoutingNumber" is 19) and each when branch assumes that position;
     * inserting or reordering a key without renumbering the branches sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "address", "city",
            "stateOrProvince", "postalCode", "phoneNumber",
            "contactName", "idNumber", "invoiceDate",
            "invoiceNumber", "specifyVAT", "country",
            "countryIso", "countryId", "patronymicName",
            "residentialStatusId", "natureOfRelationshipTypeId", "typeId",
            "paymentReference", "localRoutingNumber"
    )

    /**
     * Shared by all fifteen text fields, even though it is created under the name of the first
     * one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "specifyVAT")

    /**
     * javaObjectType asks for the boxed Integer type rather than the primitive, matching the Int?
     * result; countryId, residentialStatusId, natureOfRelationshipTypeId and typeId all share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "countryId")

    /**
     * Every field starts as null so that keys absent from the JSON can be detected after the loop;
     * if a key appears twice, the later value overwrites the earlier.
     */
    override fun fromJson(reader: JsonReader): RequestBeneficiary {
        var name: String? = null
        var address: String? = null
        var city: String? = null
        var stateOrProvince: String? = null
        var postalCode: String? = null
        var phoneNumber: String? = null
        var contactName: String? = null
        var idNumber: String? = null
        var invoiceDate: String? = null
        var invoiceNumber: String? = null
        var specifyVAT: Boolean? = null
        var country: String? = null
        var countryIso: String? = null
        var countryId: Int? = null
        var patronymicName: String? = null
        var residentialStatusId: Int? = null
        var natureOfRelationshipTypeId: Int? = null
        var typeId: Int? = null
        var paymentReference: String? = null
        var localRoutingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"countryId": 7, "extra": 1}, "countryId" matches index 13 and is read
            // as 7, while "extra" gives -1 and is skipped along with its value, so unknown keys
            // never make the read fail.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> address = stringAdapter.fromJson(reader)
                2 -> city = stringAdapter.fromJson(reader)
                3 -> stateOrProvince = stringAdapter.fromJson(reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                5 -> phoneNumber = stringAdapter.fromJson(reader)
                6 -> contactName = stringAdapter.fromJson(reader)
                7 -> idNumber = stringAdapter.fromJson(reader)
                8 -> invoiceDate = stringAdapter.fromJson(reader)
                9 -> invoiceNumber = stringAdapter.fromJson(reader)
                // If the key is present but the boolean adapter yields null, reading stops here
                // with an unexpected-null error instead of reaching the missing-property check
                // below.
                10 -> specifyVAT = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specifyVAT", "specifyVAT", reader)
                11 -> country = stringAdapter.fromJson(reader)
                12 -> countryIso = stringAdapter.fromJson(reader)
                13 -> countryId = nullableIntAdapter.fromJson(reader)
                14 -> patronymicName = stringAdapter.fromJson(reader)
                15 -> residentialStatusId = nullableIntAdapter.fromJson(reader)
                16 -> natureOfRelationshipTypeId = nullableIntAdapter.fromJson(reader)
                17 -> typeId = nullableIntAdapter.fromJson(reader)
                18 -> paymentReference = stringAdapter.fromJson(reader)
                19 -> localRoutingNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the key and skipValue consumes the whole value, nested
                    // objects or arrays included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} arrives here with specifyVAT still null and fails with a
        // missing-property error, while every other field is passed on as null.
        return RequestBeneficiary(
                name = name, address = address, city = city,
                stateOrProvince = stateOrProvince, postalCode = postalCode, phoneNumber = phoneNumber,
                contactName = contactName, idNumber = idNumber, invoiceDate = invoiceDate,
                invoiceNumber = invoiceNumber, specifyVAT = specifyVAT ?: throw Util.missingProperty("specifyVAT", "specifyVAT", reader),
                country = country, countryIso = countryIso, countryId = countryId,
                patronymicName = patronymicName, residentialStatusId = residentialStatusId, natureOfRelationshipTypeId = natureOfRelationshipTypeId,
                typeId = typeId, paymentReference = paymentReference, localRoutingNumber = localRoutingNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestBeneficiary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written before its value is handed to the delegate adapter, in the same
        // order as the options table; this list must change together with that table and fromJson
        // whenever a field is added.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("stateOrProvince")
        stringAdapter.toJson(writer, value.stateOrProvince)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("contactName")
        stringAdapter.toJson(writer, value.contactName)
        writer.name("idNumber")
        stringAdapter.toJson(writer, value.idNumber)
        writer.name("invoiceDate")
        stringAdapter.toJson(writer, value.invoiceDate)
        writer.name("invoiceNumber")
        stringAdapter.toJson(writer, value.invoiceNumber)
        writer.name("specifyVAT")
        booleanAdapter.toJson(writer, value.specifyVAT)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("countryIso")
        stringAdapter.toJson(writer, value.countryIso)
        writer.name("countryId")
        nullableIntAdapter.toJson(writer, value.countryId)
        writer.name("patronymicName")
        stringAdapter.toJson(writer, value.patronymicName)
        writer.name("residentialStatusId")
        nullableIntAdapter.toJson(writer, value.residentialStatusId)
        writer.name("natureOfRelationshipTypeId")
        nullableIntAdapter.toJson(writer, value.natureOfRelationshipTypeId)
        writer.name("typeId")
        nullableIntAdapter.toJson(writer, value.typeId)
        writer.name("paymentReference")
        stringAdapter.toJson(writer, value.paymentReference)
        writer.name("localRoutingNumber")
        stringAdapter.toJson(writer, value.localRoutingNumber)
        writer.endObject()
    }

    /**
     * The 40 given to buildString is only the builder's initial capacity, not a length limit.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RequestBeneficiary").append(')')
        }
    }
}
