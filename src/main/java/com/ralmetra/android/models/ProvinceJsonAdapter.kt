/*
 * Converts Province to and from a JSON object with "name" and "iso", using one nullable string
 * adapter for both. Only iso has a default, so only its presence is tracked in the mask. When iso
 * was read, the constructor is called directly. Otherwise a cached reflective defaults constructor
 * supplies iso's default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProvinceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Province>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "iso")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )


    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Province").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Province>? = null

    override fun fromJson(reader: JsonReader): Province? {
        var name: String? = null
        var iso: String? = null
        // Only bit 1, for iso, is ever cleared. name has no default, so bit 0 stays set and name
        // is left null if absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    iso = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means bit 1 was cleared, so iso was read. If iso was absent the mask stays -1 and the
        // reflective constructor runs.
        if (mask0 == -3) {
            return Province(
                name = name,
                iso = iso
            )
        }
        val localConstructor: Constructor<Province> = this.constructorRef ?: Province::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells the constructor which parameters to default, and the null fills the
        // marker parameter.
        return localConstructor.newInstance(name, iso, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Province?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("iso")
        nullableStringAdapter.toJson(writer, value_.iso)
        writer.endObject()

    }
}
