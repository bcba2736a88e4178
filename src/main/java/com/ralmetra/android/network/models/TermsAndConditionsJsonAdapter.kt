/*
 * Converts TermsAndConditions to and from JSON while keeping the constructor defaults for missing
 * keys. fromJson reads the four keys into locals and clears one mask bit per key found. If every
 * key was present it calls the normal constructor. Otherwise it calls Kotlin's defaults
 * constructor through reflection, caching it in constructorRef, and passes the mask so absent
 * parameters take their declared defaults.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TermsAndConditionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermsAndConditions>() {
    /**
     * Index order here must match branches 0 to 3 and the mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options = JsonReader.Options.of("behavior", "content", "acceptanceText", "acceptanceTextV2")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "behavior")
    private val nullableAcceptanceTextV2Adapter: JsonAdapter<AcceptanceTextV2?> =
        moshi.adapter(AcceptanceTextV2::class.java, emptySet(), "acceptanceTextV2")

    @Volatile
    private var constructorRef: Constructor<TermsAndConditions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TermsAndConditions)"

    override fun fromJson(reader: JsonReader): TermsAndConditions {
        var behavior: String? = null
        var content: String? = null
        var acceptanceTextV1: String? = null
        var acceptanceTextV2: AcceptanceTextV2? = null
        // Starts with every bit set; bit n is cleared when the property at option index n is read,
        // even if its value is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    behavior = nullableStringAdapter.fromJson(reader)
                    // Example: if only content is present, mask ends as -1 and ~2 = -3, leaving
                    // bits 1, 4 and 8 set, so behavior, acceptanceTextV1 and acceptanceTextV2 take
                    // their defaults.
                    mask = mask and 1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    acceptanceTextV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    acceptanceTextV2 = nullableAcceptanceTextV2Adapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bits still set in the mask mark absent properties, which the defaults constructor fills in.
        return if (mask == -16) {
            // All four keys seen gives -1 and ~15 = -16, so no defaults are needed and reflection
            // is skipped.
            TermsAndConditions(behavior, content, acceptanceTextV1, acceptanceTextV2)
        } else {
            // Parameter types must match the synthetic constructor exactly: the four properties,
            // then the int mask, then the marker type.
            val constructor =
                constructorRef ?: TermsAndConditions::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AcceptanceTextV2::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which carries no data.
            constructor.newInstance(behavior, content, acceptanceTextV1, acceptanceTextV2, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TermsAndConditions?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson writes all four keys in a fixed order, writing the acceptanceTextV1 property
        // under its JSON name acceptanceText.
        writer.beginObject()
        writer.name("behavior")
        nullableStringAdapter.toJson(writer, value_.behavior)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("acceptanceText")
        nullableStringAdapter.toJson(writer, value_.acceptanceTextV1)
        writer.name("acceptanceTextV2")
        nullableAcceptanceTextV2Adapter.toJson(writer, value_.acceptanceTextV2)
        writer.endObject()
    }
}
