/*
 * Converts Footer to and from JSON with Moshi, passing the disclaimer-link list to a
 * List<DisclaimerLinkItem> adapter. While reading, a bit mask records which constructor parameters
 * were supplied, so the data-class default applies when the key is absent. If the key was present,
 * the public constructor is called directly. Otherwise the Kotlin default-argument constructor is
 * found by reflection once, cached, and invoked with the mask.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FooterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Footer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimerLinks")

    private val nullableListOfDisclaimerLinkItemAdapter: JsonAdapter<List<DisclaimerLinkItem>?> =
        moshi.adapter<List<DisclaimerLinkItem>?>(
            Types.newParameterizedType(List::class.java, DisclaimerLinkItem::class.java),
            emptySet(), "disclaimerLinks"
        )

    @Volatile
    private var constructorRef: Constructor<Footer>? = null

    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter").append('(').append("Footer").append(')') }

    override fun fromJson(reader: JsonReader): Footer {
        reader.beginObject()
        var disclaimerLinks: List<DisclaimerLinkItem>? = null
        // All bits start set, meaning every parameter still takes its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->
                    {
                        reader.skipName()
                        reader.skipValue()
                    }

                0 -> {
                    disclaimerLinks = nullableListOfDisclaimerLinkItemAdapter.fromJson(reader)
                    // Clear bit 0: the property was present, so its default is not used
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                else -> Unit
            }
        }

        reader.endObject()
        // Example: {"disclaimerLinks":[]} clears bit 0, so the mask equals 0xfffffffe and
        // Footer(emptyList) is built. With {} the mask stays -1, so the reflective path passes bit
        // 0 set and the default null is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            Footer(disclaimerLinks)
        } else {
            val localConstructor: Constructor<Footer> = this.constructorRef
                ?: Footer::class.java.getDeclaredConstructor(
                    List::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(disclaimerLinks, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Footer?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("disclaimerLinks")
        nullableListOfDisclaimerLinkItemAdapter.toJson(writer, value_.disclaimerLinks)
        writer.endObject()
    }
}
