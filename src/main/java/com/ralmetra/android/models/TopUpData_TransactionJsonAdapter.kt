/*
 * Converts TopUpData.Transaction to and from a JSON object with six keys, using a Moshi adapter
 * for each type, and referenceNumber and disclaimer share one string adapter. fromJson keeps each
 * value in a local and clears a mask bit when disclaimer or displayFields appears, because those
 * two have constructor defaults. If both appeared, the constructor is called directly; otherwise a
 * cached reflective constructor lets the class supply the missing defaults. id and createdDate
 * must be present and non-null, and termsAndConditions and referenceNumber become null when
 * absent.
 */
package com.ralmetra.android.models

import com.ralmetra.android.models.dynamic.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TopUpData_TransactionJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopUpData.Transaction>() {
    /**
     * Looked up on the first fromJson that lacks disclaimer or displayFields, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<TopUpData.Transaction>? = null

    /**
     * The positions here are the selectName results handled as branches 0 to 5 in fromJson, so the
     * two must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdDate",
            "termsAndConditions", "referenceNumber", "disclaimer", "displayFields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdDate")

    private val nullableTermsAndConditionsAdapter: JsonAdapter<TopUpData.TermsAndConditions?> =
            moshi.adapter(TopUpData.TermsAndConditions::class.java, emptySet(), "termsAndConditions")

    /**
     * Also used for disclaimer, which has the same nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "referenceNumber")

    private val listOfFieldAdapter: JsonAdapter<List<Field>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(),
                    "displayFields")

    override fun toString(): String = "GeneratedJsonAdapter(TopUpData.Transaction)"
    override fun fromJson(reader: JsonReader): TopUpData.Transaction {
        var id: Int? = null
        var createdDate: Date? = null
        var termsAndConditions: TopUpData.TermsAndConditions? = null
        var referenceNumber: String? = null
        var disclaimer: String? = null
        var displayFields: List<Field>? = null
        // Bits 4 (0x10) and 5 (0x20) match the positions of disclaimer and displayFields among the
        // constructor parameters. A bit that stays set asks for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id, createdDate or displayFields throws unexpectedNull,
                    // unlike the nullable fields below.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    createdDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                            "createdDate", reader)
                }
                2 -> {
                    // No mask bit is kept for this field, so a missing key and an explicit null
                    // both pass null to the constructor.
                    termsAndConditions = nullableTermsAndConditionsAdapter.fromJson(reader)
                }
                3 -> {
                    referenceNumber = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit null still clears the bit, so null replaces the default; only a
                    // missing key keeps the default.
                    disclaimer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    displayFields = listOfFieldAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("displayFields", "displayFields", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with 0x10 and 0x20 cleared, so it matches only when both keys were
        // read. For example, a body with disclaimer but no displayFields gives 0xffffffef and
        // takes the reflective path.
        return if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            TopUpData.Transaction(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate",
                            reader),
                    termsAndConditions = termsAndConditions,
                    referenceNumber = referenceNumber,
                    disclaimer = disclaimer,
                    displayFields = displayFields as List<Field>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    TopUpData.Transaction::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Date::class.java, TopUpData.TermsAndConditions::class.java, String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each defaulted parameter whose bit is still set, null is passed and the class
            // default replaces it. id and createdDate are checked for presence before the call.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                    termsAndConditions,
                    referenceNumber,
                    disclaimer,
                    displayFields,
                    mask0,
                    /* DefaultConstructorMarker */ null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopUpData.Transaction?) {
        if (value_ == null) {
            // A null Transaction is refused; wrap the adapter with nullSafe to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("createdDate")
        dateAdapter.toJson(writer, value_.createdDate)
        writer.name("termsAndConditions")
        // Null properties go on to the adapters, and whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableTermsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("referenceNumber")
        nullableStringAdapter.toJson(writer, value_.referenceNumber)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.name("displayFields")
        listOfFieldAdapter.toJson(writer, value_.displayFields)
        writer.endObject()
    }
}
