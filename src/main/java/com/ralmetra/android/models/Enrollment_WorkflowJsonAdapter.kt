/*
 * Converts Enrollment.Workflow to and from JSON objects with Moshi across seventeen properties:
 * strings, a list of SecurityQuestionAnswer, nullable and required ids, a nullable Boolean and a
 * LocalDate. fromJson matches each key to an index in options, decodes its value with that type's
 * adapter and clears that index's bit in a mask. Only countryId rejects a JSON null. If all
 * seventeen keys were seen, it calls the constructor directly; otherwise it passes the mask to a
 * defaults constructor that is found reflectively and cached in constructorRef. toJson writes
 * every property back under the same keys, in the same order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.LocalDate

class Enrollment_WorkflowJsonAdapter(moshi: Moshi) : JsonAdapter<Enrollment.Workflow>() {

    /**
     * Index order must match the when branches in fromJson. For example, zipCode is index 11 and
     * clears bit 0x800, and birthDate is index 16 and clears bit 0x10000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "employeeId", "userName", "securityQuestions", "firstName", "lastName", "line1", "line2", "city",
            "province", "stateId", "countryId", "zipCode", "phoneCountryId", "phoneNumber", "mobileNumber", "email",
            "birthDate"
    )

    /**
     * Shared by all eleven String properties, each of which may decode to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "employeeId")

    /**
     * Types.newParameterizedType builds List<SecurityQuestionAnswer>, so Moshi resolves an adapter
     * for the element type and not just for a raw list.
     */
    private val nullableListOfSecurityQuestionAnswerAdapter: JsonAdapter<List<SecurityQuestionAnswer>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, SecurityQuestionAnswer::class.java),
                    emptySet(),
                    "securityQuestions"
            )

    /**
     * Boxed Int, so stateId and phoneCountryId can decode a JSON null as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stateId")

    /**
     * Used only for countryId, the one non-null numeric property, which maps to a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")

    /**
     * The boxed Boolean lets mobileNumber hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mobileNumber")

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must have one registered;
     * otherwise this lookup fails while the adapter is being built.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "birthDate")

    /**
     * Set lazily on the first object that lacks any key. Volatile lets other threads see the
     * stored constructor; if two threads race, each may look it up, and either result behaves the
     * same.
     */
    @Volatile
    private var constructorRef: Constructor<Enrollment.Workflow>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("Enrollment.Workflow")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Enrollment.Workflow {
        var employeeId: String? = null
        var userName: String? = null
        var securityQuestions: List<SecurityQuestionAnswer>? = null
        var firstName: String? = null
        var lastName: String? = null
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var province: String? = null
        var stateId: Int? = null
        // countryId alone starts at 0 because its constructor parameter is a primitive int and
        // newInstance cannot unbox null. All other slots are object types and may stay null.
        var countryId: Int? = 0
        // Carries the value of the zipCode key into the zipCode parameter.
        var ZipCode: String? = null
        var phoneCountryId: Int? = null
        var phoneNumber: String? = null
        var mobileNumber: Boolean? = null
        var email: String? = null
        var birthDate: LocalDate? = null
        // Each property read clears its bit; the remaining set bits select defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which lands in the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    employeeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null gives a null list. A missing key leaves the value to the
                    // constructor default instead.
                    securityQuestions = nullableListOfSecurityQuestionAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    stateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // This is the only required property here. A JSON null throws and names
                    // countryId, while a missing key falls back to its default.
                    countryId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryId", "countryId", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    ZipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    phoneCountryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    mobileNumber = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    birthDate = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                -1 -> { // Unknown name, skip it.
                    // skipName consumes the key and skipValue consumes its whole value, nested
                    // structures included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -131072 is -1 with the low 17 bits cleared. For example, {"countryId":1,"email":null}
        // clears only 0x400 and 0x8000 and leaves 15 bits set. The check then fails, and the
        // reflective path fills those 15 properties from defaults, while email stays an explicit
        // null.
        if (mask0 == -131072) {
            // All properties were present, call the constructor directly.
            return Enrollment.Workflow(
                    employeeId = employeeId,
                    userName = userName,
                    securityQuestions = securityQuestions,
                    firstName = firstName,
                    lastName = lastName,
                    line1 = line1,
                    line2 = line2,
                    city = city,
                    province = province,
                    stateId = stateId,
                    countryId = countryId as Int,
                    zipCode = ZipCode,
                    phoneCountryId = phoneCountryId,
                    phoneNumber = phoneNumber,
                    mobileNumber = mobileNumber,
                    email = email,
                    birthDate = birthDate
            )
        }
        // Matches the Kotlin defaults constructor: the seventeen property types, boxed where
        // nullable and primitive int for countryId, followed by the Int mask and the marker. The
        // generic list appears as plain List after erasure.
        val localConstructor: Constructor<Enrollment.Workflow> = this.constructorRef
                ?: Enrollment.Workflow::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, LocalDate::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Bits still set in mask0 select the properties that take defaults, and the trailing null
        // fills the marker parameter. Argument order must match the parameter types above.
        return localConstructor.newInstance(
                employeeId,
                userName,
                securityQuestions,
                firstName,
                lastName,
                line1,
                line2,
                city,
                province,
                stateId,
                countryId,
                ZipCode,
                phoneCountryId,
                phoneNumber,
                mobileNumber,
                email,
                birthDate,
                mask0,
                null
        )
    }

    /**
     * A null value_ is rejected because the adapter does not tolerate null itself. Otherwise, each
     * of the seventeen properties goes to its adapter under the key fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: Enrollment.Workflow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value_.employeeId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("securityQuestions")
        nullableListOfSecurityQuestionAnswerAdapter.toJson(writer, value_.securityQuestions)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("stateId")
        nullableIntAdapter.toJson(writer, value_.stateId)
        writer.name("countryId")
        // Goes through the non-null intAdapter because countryId is the one primitive property.
        intAdapter.toJson(writer, value_.countryId)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("phoneCountryId")
        nullableIntAdapter.toJson(writer, value_.phoneCountryId)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mobileNumber")
        nullableBooleanAdapter.toJson(writer, value_.mobileNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("birthDate")
        nullableLocalDateAdapter.toJson(writer, value_.birthDate)
        writer.endObject()
    }
}
