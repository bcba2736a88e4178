/*
 * Converts DynamicStringResponseDto to and from a JSON object whose only key, disclosures, holds
 * an array. Moshi's list adapter decodes the array element by element, using the adapter for
 * DynamicStringDto. A missing key is accepted: a cached reflective constructor then applies the
 * class's empty-list default. An explicit null array is rejected. toJson writes the list back
 * under the same key.
 */
package com.calvovio.readyremit.sdk.core.data.dto.general

import java.lang.reflect.Constructor

// Moshi adapter for DynamicStringResponseDto
class DynamicStringResponseDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("disclosures")

    /**
     * The parameterized List type lets Moshi find an adapter for the element class, not for a raw
     * List.
     */
    private val listOfDynamicStringDtoAdapter: com.squareup.moshi.JsonAdapter<List<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto::class.java,
            ),
            emptySet(),
            "disclosures"
        )

    @Volatile
    private var constructorRef: Constructor<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto>? =
        null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DynamicStringResponseDto)"
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto? {
        var disclosures: List<com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringDto>? = null
        // Only bit 0 matters here, and it is cleared when disclosures is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws with the field name and path instead of falling back
                    // to the default.
                    disclosures = listOfDynamicStringDtoAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("disclosures", "disclosures", reader)
                    // 0xfffffffe is -1 with bit 0 cleared, assigned outright because there is only
                    // one key.
                    mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If disclosures never appeared, the mask is still -1. The else branch then passes it with
        // the trailing marker so the list defaults to empty, so {} yields an empty disclosures
        // list.
        return if (mask == 0xfffffffe.toInt()) {
            com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto(
                disclosures!!
            )
        } else {
            // The constructor is cached after the first lookup, so later objects without the key
            // skip the reflective search.
            val constructor = constructorRef ?: run {
                val localRef =
                    com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.java,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localRef
                localRef
            }
            constructor.newInstance(disclosures, mask, null)
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.calvovio.readyremit.sdk.core.data.dto.general.DynamicStringResponseDto?
    ) {
        // Null input throws, so writing a null response needs nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclosures")
        listOfDynamicStringDtoAdapter.toJson(writer, value_.disclosures)
        writer.endObject()
    }
}
