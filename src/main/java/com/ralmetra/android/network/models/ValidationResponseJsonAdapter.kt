/*
 * Reads and writes ValidationResponse JSON with Moshi, using child adapters for the int, the
 * nullable strings and the field list. fromJson records in a bitmask which of the five properties
 * appeared. When all five appear it calls the primary constructor. Otherwise it calls, by
 * reflection, the constructor variant that takes that mask, so the class's declared defaults fill
 * the missing values. That variant is looked up once and cached in constructorRef.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.FieldValidation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationResponse>() {
    @Volatile
    private var constructorRef: Constructor<ValidationResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "routeValidation",
        "fields", "instructionHeader", "instructionBody")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "serviceId")

    /**
     * One adapter serves all three nullable string properties; a JSON null yields null rather than
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "routeValidation")

    private val listOfFieldValidationAdapter: JsonAdapter<List<FieldValidation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldValidation::class.java),
        emptySet(), "fields")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ValidationResponse").append(')') }

    override fun fromJson(reader: JsonReader): ValidationResponse {
        // All bits start set; reading the option at index i clears bit i. Bits left set tell the
        // default-aware constructor which parameters to replace with their defaults.
        var mask0 = -1
        // Only a placeholder when serviceId is absent: its bit stays set, so the constructor
        // ignores this 0 and applies the declared default.
        var serviceId: Int? = 0
        var routeValidation: String? = null
        var fields: List<FieldValidation>? = null
        var instructionHeader: String? = null
        var instructionBody: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    routeValidation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // When present, fields must be a list; an explicit null throws instead of
                    // falling back to the empty default.
                    fields = listOfFieldValidationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fields", "fields", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    instructionHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    instructionBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties present: call the primary constructor directly.
        return if (mask0 == 0xffffffe0.toInt()) {
            ValidationResponse(
                serviceId = serviceId!!,
                routeValidation = routeValidation,
                fields = fields!!,
                instructionHeader = instructionHeader,
                instructionBody = instructionBody
            )
        } else {
            // Worked example: if only serviceId and fields arrive, bits 0 and 2 are cleared, so
            // mask0 is 0xfffffffa. Bits 1, 3 and 4 stay set, so routeValidation, instructionHeader
            // and instructionBody take their null defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ValidationResponse> =
                this.constructorRef ?: ValidationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter. Values for properties flagged in mask0
            // are passed but replaced by their defaults.
            localConstructor.newInstance(
                serviceId,
                routeValidation,
                fields,
                instructionHeader,
                instructionBody,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same fixed order every time, whether or not a value equals its
        // default.
        writer.beginObject()
        writer.name("serviceId")
        intAdapter.toJson(writer, value_.serviceId)
        writer.name("routeValidation")
        nullableStringAdapter.toJson(writer, value_.routeValidation)
        writer.name("fields")
        listOfFieldValidationAdapter.toJson(writer, value_.fields)
        writer.name("instructionHeader")
        nullableStringAdapter.toJson(writer, value_.instructionHeader)
        writer.name("instructionBody")
        nullableStringAdapter.toJson(writer, value_.instructionBody)
        writer.endObject()
    }
}
