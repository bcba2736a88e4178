/*
 * Converts DynamicStringDto to and from a JSON object with the keys disclosureReference,
 * disclosureId and disclosure. All three are read and written as nullable strings through one
 * shared delegate. fromJson tracks which keys appeared in a bit mask. With all three present it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that applies
 * the class's null defaults to the missing keys. Unknown keys are skipped, and toJson always
 * writes the three keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.general

import java.lang.reflect.Constructor

// Moshi adapter for DynamicStringDto
class DynamicStringDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("disclosureReference", "disclosureId", "disclosure")

    /**
     * One delegate serves all three fields because they share a type, and a JSON null passes
     * through as null instead of failing.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disclosureReference")

    @Volatile
    private var constructorRef: Constructor<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto>? =
        null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DynamicStringDto)"
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto? {
        var disclosureReference: String? = null
        var disclosureId: String? = null
        var disclosure: String? = null
        // Each key that is found clears its own bit among the low three.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disclosureReference = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    disclosureId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    disclosure = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unrecognised keys and their whole values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared. For example, an object holding only disclosure
        // leaves the mask at -1 & ~4 = -5. The reflective constructor then runs, and the two
        // absent fields default to null.
        return if (mask == -8) {
            com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto(
                disclosureReference, disclosureId, disclosure
            )
        } else {
            // Looked up once and cached in the volatile field. Concurrent first calls may each do
            // the lookup, but they store the same constructor.
            val constructor = constructorRef ?: run {
                val localRef =
                    com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localRef
                localRef
            }
            constructor.newInstance(disclosureReference, disclosureId, disclosure, mask, null)
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto?
    ) {
        // Writing a null requires a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclosureReference")
        nullableStringAdapter.toJson(writer, value_.disclosureReference)
        writer.name("disclosureId")
        nullableStringAdapter.toJson(writer, value_.disclosureId)
        writer.name("disclosure")
        nullableStringAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
