/*
 * Reads and writes Logo as a JSON object with two optional string fields, url and altTextTag, each
 * of which may be null. fromJson records in a bit mask which fields appeared, clearing bit 0 for
 * url and bit 1 for altTextTag. When both appear, it calls the primary constructor directly.
 * Otherwise it passes the mask to Logo's synthetic defaults constructor, so absent fields get
 * their declared defaults. That constructor is found by reflection once and then cached.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Logo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altTextTag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; if two threads race, each
     * looks it up once and both results work.
     */
    @Volatile
    private var constructorRef: Constructor<Logo>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Logo").append(')')
    }

    override fun fromJson(reader: JsonReader): Logo {
        var url: String? = null
        var altTextTag: String? = null
        // All bits start set, meaning that every parameter with a default counts as absent until
        // its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    altTextTag = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both names were present. If only url
        // appears, the mask is 0xfffffffe and control falls through to the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided by the reader.
            @Suppress("UNCHECKED_CAST")
            return Logo(
                url,
                altTextTag
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Logo> = this.constructorRef ?:
        Logo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is cached so that later calls skip the reflective lookup.
            this.constructorRef = it
        }
        // The mask tells the constructor which parameters to replace with defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            url,
            altTextTag,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Logo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altTextTag")
        nullableStringAdapter.toJson(writer, value_.altTextTag)
        writer.endObject()
    }
}
