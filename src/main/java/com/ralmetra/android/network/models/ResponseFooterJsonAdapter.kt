/*
 * Reads and writes ResponseFooter JSON with Moshi, handing each of the three keys to a nested
 * adapter obtained from the Moshi instance at construction. fromJson records which keys appeared
 * in a bit mask. When all three appeared it calls the public constructor. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, cached in constructorRef, so missing
 * keys get their declared defaults. toJson always writes the three names in a fixed order.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [ResponseFooter].
 */
@Suppress("UNCHECKED_CAST")
class ResponseFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFooter>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is disclaimerLinks, 1 is
     * content and 2 is disclaimers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disclaimerLinks",
        "content",
        "disclaimers"
    )

    private val nullableListOfDisclaimerLinkItemAdapter: JsonAdapter<List<DisclaimerLinkItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DisclaimerLinkItem::class.java),
            emptySet(),
            "disclaimerLinks"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfDisclaimerAdapter: JsonAdapter<List<Disclaimer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Disclaimer::class.java),
            emptySet(),
            "disclaimers"
        )

    @Volatile
    private var constructorRef: Constructor<ResponseFooter>? = null

    override fun fromJson(reader: JsonReader): ResponseFooter {
        reader.beginObject()

        var disclaimerLinks: List<DisclaimerLinkItem>? = null
        var content: String? = null
        var disclaimers: List<Disclaimer>? = null
        // Starts with every bit set, and each key read clears its bit (1, 2, 4), so a bit still
        // set means that property was absent; a key sent as JSON null still clears its bit, so
        // null is passed instead of the default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disclaimerLinks = nullableListOfDisclaimerLinkItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    disclaimers = nullableListOfDisclaimerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All three properties were present, so no defaults are needed
        if (mask == -8) {
            // Reached only when mask is -8, which is -1 with bits 1, 2 and 4 all cleared.
            return ResponseFooter(
                disclaimerLinks = disclaimerLinks,
                content = content,
                disclaimers = disclaimers
            )
        }

        // Example: if only content is present, mask is -3, and bits 0 and 2 tell the synthetic
        // constructor to use the null defaults for disclaimerLinks and disclaimers; the trailing
        // null fills the marker parameter.
        return (constructorRef ?: ResponseFooter::class.java.getDeclaredConstructor(
            List::class.java,
            String::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it })
        .newInstance(
            disclaimerLinks,
            content,
            disclaimers,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseFooter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("disclaimerLinks")
        nullableListOfDisclaimerLinkItemAdapter.toJson(writer, value_.disclaimerLinks)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)

        writer.name("disclaimers")
        nullableListOfDisclaimerAdapter.toJson(writer, value_.disclaimers)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ResponseFooter").append(')')
        }
}
