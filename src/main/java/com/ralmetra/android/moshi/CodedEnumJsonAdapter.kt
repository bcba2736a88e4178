/*
 * Writes enums that implement EnumCoding as their integer code and reads them back from a numeric
 * code or, when the enum carries UseNames, also from a name string. The constructor checks the
 * type and builds every lookup table once. fromJson only reads those tables, and it falls back to
 * one default constant whenever a code or name has no match.
 */
package com.ralmetra.android.moshi

import com.ralmetra.android.core.EnumCoding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A moshi [JsonAdapter] for [EnumCoding] enums.
 */
@Suppress("UNCHECKED_CAST")
class CodedEnumJsonAdapter<T>(type: Class<T>) : JsonAdapter<T>() {

    companion object {
        fun isCodedEnumType(type: Class<*>): Boolean {
            return type.isEnum && EnumCoding::class.java.isAssignableFrom(type)
        }

        /**
         * Fails through check, so a wrong type raises IllegalStateException rather than
         * IllegalArgumentException.
         */
        fun requireCodedEnumType(type: Class<*>) {
            check(isCodedEnumType(type)) { "Type must be an Enum and implement EnumCoding." }
        }
    }

    private val codeToValueMapping: Map<Int, T>
    private val shouldMapNames: Boolean
    private val nameToValueMapping: Map<String, T>
    private val defValue: T

    init {
        requireCodedEnumType(type)
        val enumType = type.asSubclass(Enum::class.java)
        val constants = enumType.enumConstants
        check(
            !(constants == null || constants.isEmpty())
        ) { "Enum type ${type.name} must define at least one value in order to provide a default value." }
        // If two constants share a code, associate keeps the one declared last.
        codeToValueMapping = constants.map { it as EnumCoding }.associate { it.code to it as T }
        shouldMapNames = enumType.isAnnotationPresent(EnumCoding.UseNames::class.java)
        nameToValueMapping = when {
            !shouldMapNames -> emptyMap()
            else -> constants.asList()
                .associateBy(
                    { type.getField(it.name).getAnnotation(EnumCoding.Name::class.java)?.value ?: it.name },
                    { it as T }
                )
        }
        val defs = constants.filter {
            type.getField(it.name).isAnnotationPresent(EnumCoding.DefaultValue::class.java)
        }
        // With no DefaultValue the first declared constant is used, and with one it is used.
        defValue = when {
            defs.isEmpty() -> constants.first()
            1 == defs.size -> defs.first()
            else -> error("Enum type ${type.name} has more than one default value specified.")
        } as T
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // A null value fails this check, so null is never written as JSON null.
        check(value is EnumCoding) { "Value type does not implement EnumCoding." }
        writer.value(value.code)
    }

    /**
     * With UseNames and constant A (code 1, name "alpha"), both "1" and "alpha" give A, because
     * the string is tried as a code first; "zzz" gives defValue. Without UseNames, nextInt must
     * parse the string as a number, and it throws if it can't.
     */
    override fun fromJson(reader: JsonReader): T = if (JsonReader.Token.STRING == reader.peek()) {
        if (shouldMapNames) {
            // check for number
            val name = reader.nextString()
            val code = name.toIntOrNull()
            if (null != code) codeToValueMapping[code] ?: nameToValueMapping[name]
            else nameToValueMapping[name]
        } else {
            codeToValueMapping[reader.nextInt()]
        }
    } else {
        codeToValueMapping[reader.nextInt()]
    } ?: defValue
}
