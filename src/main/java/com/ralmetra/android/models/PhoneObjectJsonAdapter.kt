/*
 * Converts PhoneObject to and from a JSON object with the keys "type", "number" and "country",
 * handing each value to an adapter obtained from the given Moshi instance. Reading matches each
 * name by its index in options, skips unknown names and insists on an integer "type"; "country"
 * fills the property phoneCountry. Writing always emits the three keys in that fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneObject>() {

    /**
     * selectName returns the position of a name in this list, so 0, 1 and 2 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "number", "country")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "type"
    )


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "number"
        )


    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(
            Country::class.java, emptySet(),
            "phoneCountry"
        )


    /**
     * 33 is the exact length of "GeneratedJsonAdapter(PhoneObject)", which is 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PhoneObject").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneObject? {
        var type: Int? = null
        var number: String? = null
        var phoneCountry: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    // An explicit JSON null for "type" fails here, while an absent "type" key is
                    // reported after the loop.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type",
                            reader
                        )
                    }
                }

                1 -> number = nullableStringAdapter.fromJson(reader)
                2 -> phoneCountry = nullableCountryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "type" never appeared, missingProperty is thrown; number and phoneCountry simply stay
        // null when absent.
        return PhoneObject(
            type = type ?: throw Util.missingProperty(
                "type", "type",
                reader
            ),
            number = number,
            phoneCountry = phoneCountry
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneObject?) {
        // Null values are rejected here, so callers that may pass null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("country")
        nullableCountryAdapter.toJson(writer, value_.phoneCountry)
        writer.endObject()

    }
}
