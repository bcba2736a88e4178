/*
 * Converts the Unknown variant of InputFieldDto between JSON objects and instances through Moshi,
 * using the eight keys fieldId through sortOrder. fromJson fills locals from keys in any order and
 * clears a bit in mask0 for each key present. If all eight were present it calls the constructor
 * directly; otherwise it passes the mask to the defaults constructor, which is found by reflection
 * and cached in constructorRef. Here id, name and visibility also have constructor defaults, so no
 * key is mandatory. toJson writes the eight keys in a fixed order, and type is never read or
 * written.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:no-consecutive-comments")
class InputFieldDto_UnknownJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputFieldDto.Unknown>() {
    /**
     * Indices 0 to 7 in this order select the when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fieldId",
            "name",
            "isRequired",
            "visibility",
            "hintText",
            "placeholderText",
            "hasError",
            "sortOrder",
        )

    /**
     * One String adapter covers id, name, hintText and placeholderText; the name argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isRequired",
        )

    private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
        moshi.adapter(
            InputField.Visibility::class.java,
            emptySet(),
            "visibility",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "sortOrder",
        )

    /**
     * Filled on the first read that lacks a key and reused afterwards; volatile so other threads
     * see the reference, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InputFieldDto.Unknown>? = null

    /**
     * Capacity 43 is the exact result length: 21 characters of prefix, 21 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("InputFieldDto.Unknown").append(')') }

    override fun fromJson(reader: JsonReader): InputFieldDto.Unknown {
        var id: String? = null
        // Placeholder false or 0 for primitive parameters: an absent key keeps its bit set so the
        // value is ignored, but reflection cannot unbox null.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var hintText: String? = null
        var placeholderText: String? = null
        var hasError: Boolean? = false
        var sortOrder: Int? = 0
        var name: String? = null
        // A set bit means the parameter was absent and its default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "fieldId", reader)
                    // Each branch clears the bit at its parameter's constructor position; bit 0 is
                    // id, and bit 1, type, is never cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                2 -> {
                    isRequired =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                3 -> {
                    visibility =
                        visibilityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                    // visibility clears bit 4 because it has a default here, yet a JSON null still
                    // throws instead of falling back to that default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                4 -> {
                    hintText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hintText", "hintText", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                5 -> {
                    placeholderText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                6 -> {
                    hasError =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                7 -> {
                    sortOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe02 is -1 with bits 0 and 2 through 8 cleared, so all eight keys were present;
        // bit 1 (type) stays set, and bits 9 to 11 match no parameter.
        if (mask0 == 0xfffffe02.toInt()) {
            // The casts hold on this path because each key was present and its null check passed.
            return InputFieldDto.Unknown(
                id = id as String,
                name = name as String,
                isRequired = isRequired!!,
                visibility = visibility as InputField.Visibility,
                hasError = hasError!!,
                sortOrder = sortOrder!!,
                hintText = hintText as String,
                placeholderText = placeholderText as String,
            )
        } else {
            // Nine declared parameter types, then the Int mask and the marker; this must track the
            // Unknown constructor's signature.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputFieldDto.Unknown> =
                this.constructorRef ?:
                    InputFieldDto.Unknown::class.java.getDeclaredConstructor(String::class.java, OutputFieldType::class.java, String::class.java, kotlin.Boolean::class.javaPrimitiveType, InputField.Visibility::class.java, String::class.java, String::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // id, name and visibility may be null here, but their bits are then set and the
            // constructor substitutes defaults. Example: an empty object leaves mask0 at -1, so
            // every parameter takes its default.
            return localConstructor.newInstance(
                id,
                /* type = */
                null,
                name,
                isRequired,
                visibility,
                hintText,
                placeholderText,
                hasError,
                sortOrder,
                mask0,
                /* declaredConstructorMarker = */
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InputFieldDto.Unknown?,
    ) {
        // A null value is refused rather than written as JSON null; nullSafe wraps the adapter
        // when nulls must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys mirror options, so output read back by fromJson has all eight keys and takes the
        // direct constructor path.
        writer.beginObject()
        writer.name("fieldId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("hintText")
        stringAdapter.toJson(writer, value_.hintText)
        writer.name("placeholderText")
        stringAdapter.toJson(writer, value_.placeholderText)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
