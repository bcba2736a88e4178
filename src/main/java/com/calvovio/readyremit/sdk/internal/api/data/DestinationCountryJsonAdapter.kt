/*
 * Converts DestinationCountry to and from JSON, letting iso2Code fall back to its declared default
 * when the key is absent. fromJson tracks whether iso2Code was read in a bit mask. If it was, the
 * object comes from the normal constructor. If not, the adapter uses Kotlin's synthetic defaults
 * constructor, looked up by reflection and cached, and passes the mask so the default is applied.
 * toJson always writes all three fields.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinationCountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DestinationCountry>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "iso3Code",
            "iso2Code",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<DestinationCountry>? = null

    override fun fromJson(reader: JsonReader): DestinationCountry {
        var nameValue: String? = null
        var iso3Code: String? = null
        var iso2Code: String? = null
        // Bit 2 is cleared once iso2Code is read; a set bit makes the default-args constructor use its default.
        var maskRequired: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val selectedName = reader.selectName(options)
            when (selectedName) {
                0 -> nameValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> iso3Code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iso3Code", "iso3Code", reader)
                2 -> {
                    iso2Code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iso2Code", "iso2Code", reader)
                    // Clearing bit 2 turns the mask from -1 into 0b…1011, which is -5 as an Int.
                    maskRequired = maskRequired and 0b11111111111111111111111111111011.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -5 means iso2Code was present, so no default is needed and the plain
        // constructor can be called directly.
        if (maskRequired == 0b11111111111111111111111111111011.toInt()) {
            if (nameValue == null) throw Util.missingProperty("name", "name", reader)
            if (iso3Code == null) throw Util.missingProperty("iso3Code", "iso3Code", reader)

            return DestinationCountry(
                name = nameValue,
                iso3Code = iso3Code,
                iso2Code = iso2Code as String,
            )
        }

        // The parameter list matches the compiler-generated constructor: the three fields, then
        // the int mask, then the marker that distinguishes it from the primary constructor.
        val constructor = constructorRef ?:
            DestinationCountry::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }

        // Here the mask is still -1, so bit 2 is set and the constructor ignores the null iso2Code
        // argument and uses the default.
        return constructor.newInstance(
            nameValue ?: throw Util.missingProperty("name", "name", reader),
            iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader),
            iso2Code,
            maskRequired,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DestinationCountry?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)

        // iso2Code is written even when it holds the default, so serialised output always has all
        // three keys.
        writer.name("iso2Code")
        stringAdapter.toJson(writer, value_.iso2Code)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("DestinationCountry").append(')')
        }
}
