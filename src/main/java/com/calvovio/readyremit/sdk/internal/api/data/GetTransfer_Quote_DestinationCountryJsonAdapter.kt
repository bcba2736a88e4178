/*
 * Converts between a JSON object with string keys name, iso2Code and iso3Code and a
 * GetTransfer.Quote.DestinationCountry. fromJson reads the keys in any order into nullable locals
 * and skips names outside the option list. It throws on an explicit null, and after the object
 * closes if any key is missing. toJson checks for a null input first, then writes all three keys
 * in a fixed order using one shared String adapter.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetTransfer_Quote_DestinationCountryJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransfer.Quote.DestinationCountry>() {
    /**
     * selectName maps "name" to 0, "iso2Code" to 1 and "iso3Code" to 2; any other key yields -1
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso2Code", "iso3Code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetTransfer.Quote.DestinationCountry {
        var name: String? = null
        var iso2Code: String? = null
        var iso3Code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> iso2Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("iso2Code", "iso2Code", reader)
                2 -> iso3Code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("iso3Code", "iso3Code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName; without it the unknown key's value would be
                    // read as the next name and the reader would lose its place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three codes are required, so an object with only name and iso2Code fails here on
        // iso3Code even though it parsed.
        return GetTransfer.Quote.DestinationCountry(
            name ?: throw Util.missingProperty("name", "name", reader),
            iso2Code ?: throw Util.missingProperty("iso2Code", "iso2Code", reader),
            iso3Code ?: throw Util.missingProperty("iso3Code", "iso3Code", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetTransfer.Quote.DestinationCountry?) {
        // This adapter never writes JSON null itself; callers that may hold a null
        // DestinationCountry must go through nullSafe(), which handles the null before this method
        // runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iso2Code")
        stringAdapter.toJson(writer, value_.iso2Code)
        writer.name("iso3Code")
        stringAdapter.toJson(writer, value_.iso3Code)
        writer.endObject()
    }

    /**
     * 58 = 21 characters of prefix + 36 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("GetTransfer.Quote.DestinationCountry")
            append(')') }
}
