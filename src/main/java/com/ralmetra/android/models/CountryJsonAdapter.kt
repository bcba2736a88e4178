/*
 * Reads and writes Country JSON with Moshi over seven keys, of which only id and name are
 * required. `fromJson` matches each key to its index in `options`, sends the integer id to the int
 * adapter and the six text fields to one shared String adapter, and builds Country once the object
 * closes. `toJson` writes all seven keys in the order of `options`.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Country, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "id", "code", "name", "numericCode", "phoneCode", "iso", "isoCode".
 */
class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    /**
     * The `when` branches below depend on these positions, so reordering or inserting a key here
     * needs matching index changes. For example, "name" is position 2 and is read into `name`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "numericCode", "phoneCode", "iso", "isoCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(Country)"

    override fun fromJson(reader: JsonReader): Country {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var numericCode: String? = null
        var phoneCode: String? = null
        var iso: String? = null
        var isoCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `id` must be a non-null JSON value; a null fails at once instead of waiting for
                // the missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader)
                // `name` is required even though it follows the optional code key. The keys code,
                // numericCode, phoneCode, iso and isoCode all accept null.
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> numericCode = stringAdapter.fromJson(reader)
                4 -> phoneCode = stringAdapter.fromJson(reader)
                5 -> iso = stringAdapter.fromJson(reader)
                6 -> isoCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or name throws here. If both are missing, id is reported because it is
        // checked first.
        return Country(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            numericCode = numericCode,
            phoneCode = phoneCode,
            iso = iso,
            isoCode = isoCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("numericCode")
        stringAdapter.toJson(writer, value_.numericCode)
        writer.name("phoneCode")
        stringAdapter.toJson(writer, value_.phoneCode)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("isoCode")
        stringAdapter.toJson(writer, value_.isoCode)
        writer.endObject()
    }
}
