/*
 * Converts the Text variant of InputFieldDto between JSON objects and instances through Moshi.
 * fromJson reads keys in any order, fills local variables and clears a bit in mask0 for each
 * defaulted parameter it sees. If all of those keys were present it calls the constructor
 * directly. Otherwise it passes the mask to Kotlin's defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the same eleven keys in a fixed order,
 * and the type property is never read or written here, so it always takes its constructor default.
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
class InputFieldDto_TextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputFieldDto.Text>() {
    /**
     * Key order fixes the indices selectName returns: index 0 is fieldId, which feeds the id
     * property, and 10 is regex. Reordering these names means renumbering the when branches in
     * fromJson.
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
            "minLength",
            "maxLength",
            "regex",
        )

    /**
     * One String adapter serves id, name, hintText and placeholderText; the name argument only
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

    /**
     * Shared by sortOrder, minLength and maxLength.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "sortOrder",
        )

    /**
     * The only delegate whose null result is kept, so a JSON null is accepted for regex while a
     * null for any other key throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "regex",
        )

    /**
     * Looked up on the first read that lacks an optional key and reused afterwards; volatile so
     * other threads see the stored reference, and at worst two threads each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<InputFieldDto.Text>? = null

    /**
     * Capacity 40 is the exact result length: 21 characters of prefix, 18 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("InputFieldDto.Text").append(')') }

    override fun fromJson(reader: JsonReader): InputFieldDto.Text {
        var id: String? = null
        // Primitive-typed locals start at false or 0 rather than null: when a key is absent its
        // bit stays set and the constructor ignores the value, but reflection still needs a
        // non-null value to unbox.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var hintText: String? = null
        var placeholderText: String? = null
        var hasError: Boolean? = false
        var sortOrder: Int? = 0
        var minLength: Int? = 0
        var maxLength: Int? = 0
        var regex: String? = null
        var name: String? = null
        // A set bit means the parameter was absent and its default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for any other key,
            // whose name and value are then discarded; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id, name and visibility clear no bit because the Text constructor gives them no
                // default; if they are absent, missingProperty is thrown after the loop.
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "fieldId", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    isRequired =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    // Bits follow constructor parameter positions: id is bit 0, type bit 1, name
                    // bit 2, so isRequired is bit 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                3 -> {
                    visibility =
                        visibilityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("visibility", "visibility", reader)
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

                8 -> {
                    minLength =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minLength", "minLength", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                9 -> {
                    maxLength =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxLength", "maxLength", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                10 -> {
                    // No null check because regex is nullable; an explicit null still clears bit
                    // 11, so null is passed instead of the default.
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff017 is -1 with bits 3 and 5 through 11 cleared, meaning every defaulted key was
        // present; only bits 0, 1, 2 and 4 (id, type, name, visibility) stay set, so the plain
        // constructor can be used and type takes its default.
        if (mask0 == 0xfffff017.toInt()) {
            return InputFieldDto.Text(
                id = id ?: throw Util.missingProperty("id", "fieldId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isRequired = isRequired!!,
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                hasError = hasError!!,
                sortOrder = sortOrder!!,
                minLength = minLength!!,
                maxLength = maxLength!!,
                hintText = hintText as String,
                placeholderText = placeholderText as String,
                regex = regex,
            )
        } else {
            // The types must match the defaults constructor exactly: twelve declared parameters,
            // then the Int mask and the marker. Any change to the Text constructor's parameters
            // has to be repeated here and in newInstance.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputFieldDto.Text> =
                this.constructorRef ?:
                    InputFieldDto.Text::class.java.getDeclaredConstructor(String::class.java, OutputFieldType::class.java, String::class.java, kotlin.Boolean::class.javaPrimitiveType, InputField.Visibility::class.java, String::class.java, String::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // Arguments follow constructor order, and type is passed as null with bit 1 still set,
            // so its default applies. Example: an object with only fieldId, name and visibility
            // leaves mask0 at -1, and every other parameter takes its default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "fieldId", reader),
                /* type = */
                null,
                name ?: throw Util.missingProperty("name", "name", reader),
                isRequired,
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                hintText,
                placeholderText,
                hasError,
                sortOrder,
                minLength,
                maxLength,
                regex,
                mask0,
                /* declaredConstructorMarker = */
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InputFieldDto.Text?,
    ) {
        // A null value is rejected instead of being written as JSON null; nullSafe wraps the
        // adapter for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key in options is written, so fromJson reading this output back takes the direct
        // constructor path, unless the writer drops a null regex because serializeNulls is off.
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
        writer.name("minLength")
        intAdapter.toJson(writer, value_.minLength)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
