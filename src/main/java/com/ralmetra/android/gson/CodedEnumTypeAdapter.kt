/*
 * Converts enum constants that implement EnumCoding to and from JSON by their integer codes, and
 * can also accept names. The constructor inspects the enum once by reflection and builds a code
 * map, a name map if names are enabled, and a default constant. read looks a token up in those
 * maps and returns the default when nothing matches. write emits only the code, so a value read by
 * name is written back as its number.
 */
package com.ralmetra.android.gson

import com.ralmetra.android.core.EnumCoding
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

/**
 * Construction fails with IllegalStateException unless the type is an enum that implements
 * EnumCoding and declares at least one constant.
 */
class CodedEnumTypeAdapter<T : Any?>(type: Class<T>) : TypeAdapter<T>() {
    private val shouldMapNames: Boolean
    private val defValue: T
    private val nameToValueMapping: Map<String, T>
    private val codeToValueMapping: Map<Int, T>

    init {
        requireCodedEnumType(type as Class<*>)
        val enumType = type.asSubclass(Enum::class.java)
        val enumConstants = enumType.enumConstants
        check(!enumConstants.isNullOrEmpty()) {
            String.format(
                "Enum type %s must define at least one value in order to provide a default value.",
                type.name
            )
        }
        // If two constants share a code, associate keeps the later one, so that code always reads
        // as the last declared constant.
        this.codeToValueMapping = enumConstants
            .map { it as EnumCoding }
            .associate { it.code to it as T }
        // Name mapping is turned on for the whole enum by the UseNames annotation on the enum
        // class.
        this.shouldMapNames = enumType.isAnnotationPresent(EnumCoding.UseNames::class.java)
        this.nameToValueMapping = if (!this.shouldMapNames) {
            emptyMap()
        } else {
            // An explicit @Name annotation overrides the constant's own name.
            enumConstants.associate { v ->
                val name = type.getField(v.name).getAnnotation(EnumCoding.Name::class.java)?.value
                    ?: v.name
                name to v as T
            }
        }
        val defaultMatches = enumConstants.filter { v ->
            type.getField(v.name).isAnnotationPresent(
                EnumCoding.DefaultValue::class.java
            )
        }
        // The default is the single constant annotated DefaultValue. With no annotated constant
        // the first declared one is used, and two or more annotated constants fail construction.
        this.defValue = if (defaultMatches.isEmpty()) {
            enumConstants.first() as T
        } else if (defaultMatches.size != 1) {
            throw IllegalStateException(
                String.format(
                    "Enum type %s has more than one " + "default value specified.",
                    type.name
                )
            )
        } else {
            defaultMatches.first() as T
        }
    }

    override fun write(writer: JsonWriter, value: T) {
        if (value !is EnumCoding) {
            throw IllegalStateException("Value type does not implement EnumCoding.")
        }

        // The code is written as a JSON number, never as a name.
        val code = (value as EnumCoding).code
        writer.value(code as Int?)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): T {
        var mappedValue: T? = null
        val tok = reader.peek()
        // When names are off, a string token still goes through nextInt. A numeric string such as
        // "3" reads as code 3, and any other string makes nextInt throw.
        if (tok == JsonToken.STRING) {
            if (this.shouldMapNames) {
                // Numeric strings are tried as codes before falling back to names.
                val string: String = reader.nextString()
                // For example, "2" is first looked up as code 2. If no constant has code 2, the
                // literal "2" is then tried as a name.
                val number: Int? = string.toIntOrNull()
                if (number != null) {
                    mappedValue = this.codeToValueMapping[number]
                }
                if (mappedValue == null) {
                    mappedValue = this.nameToValueMapping[string]
                }
            } else {
                val value: Int = reader.nextInt()
                mappedValue = this.codeToValueMapping[value]
            }
        } else {
            // Any non-string token must be an integer, otherwise nextInt throws.
            val value: Int = reader.nextInt()
            mappedValue = this.codeToValueMapping[value]
        }
        // Unknown codes or names never fail. They resolve to the default constant.
        return mappedValue ?: this.defValue
    }

    companion object {
        fun isCodedEnumType(type: Class<*>): Boolean {
            return type.isEnum && EnumCoding::class.java.isAssignableFrom(type)
        }

        fun requireCodedEnumType(type: Class<*>) {
            check(isCodedEnumType(type)) { "Type must be an Enum and implement EnumCoding." }
        }
    }
}
