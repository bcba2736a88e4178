/*
 * Converts VisibleIf to and from a JSON object with the keys "fieldId" and "value", using Moshi.
 * fromJson reads the keys in any order through selectName and records in a bitmask whether the
 * optional fieldId appeared. It then calls either the plain constructor or a reflective defaults
 * constructor, which is cached in constructorRef. toJson writes both keys back in a fixed order,
 * and "value" is required in both directions.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisibleIfJsonAdapter(moshi: Moshi) : JsonAdapter<VisibleIf>() {

    /**
     * The order of the keys here sets the indexes that selectName returns: 0 for "fieldId" and 1
     * for "value". Any other key gives -1.
     */
    private val options = JsonReader.Options.of(
        "fieldId",
        "value",
    )

    /**
     * fieldId may be JSON null, so this adapter is built for a nullable String. The last argument
     * names the property that Moshi reports in errors.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "fieldId",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "value",
    )

    @Volatile
    private var constructorRef: Constructor<VisibleIf>? = null

    override fun fromJson(reader: JsonReader): VisibleIf {
        // Every bit starts at 1, which means "use the default". Only bit 0, for fieldId, is ever
        // cleared.
        var mask0 = -1
        var fieldId: String? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `fieldId` was nullable and it's present. Reset the mask bit.
                    mask0 = mask0 and (1.inv())
                    fieldId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null for value throws at once, whereas a null fieldId is accepted.
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -2, so only bit 0 is cleared and fieldId was present. If fieldId never
        // appeared, the mask stays -1 and the else branch lets the constructor apply its default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VisibleIf(
                fieldId = fieldId,
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VisibleIf> = this.constructorRef ?: VisibleIf::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's layout: both properties, then the
            // mask that picks which ones to default, then null for the marker.
            return localConstructor.newInstance(
                fieldId,
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisibleIf?) {
        // A null value is refused here, so callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fieldId")
        nullableStringAdapter.toJson(writer, value_.fieldId)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    /**
     * The capacity of 31 is the length of "GeneratedJsonAdapter(VisibleIf)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VisibleIf").append(')')
    }
}
