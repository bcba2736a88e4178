/*
 * Converts InputField.Text to and from a JSON object with Moshi. fromJson reads keys in any order
 * through the options table and skips unknown ones. It records in a bitmask which of ten tracked
 * constructor arguments arrived. It then builds the object with the normal constructor when all
 * ten are present, and with a cached reflective defaults constructor otherwise. hasError is
 * applied after construction on both paths, and toJson writes all twelve keys using the shared
 * per-type delegate adapters.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputField_TextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputField.Text>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; reordering it shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldType", "fieldId", "name",
        "isRequired", "visibility", "placeholderText", "hintText", "sortOrder", "minLength", "maxLength",
        "regex", "hasError")

    /**
     * One delegate per type is shared by every field of that type; the last argument is the
     * property name Moshi uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "fieldType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isRequired")

    /**
     * Declared nullable, but fromJson still rejects a JSON null for visibility.
     */
    private val visibilityAdapter: JsonAdapter<InputField.Visibility?> =
        moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "sortOrder")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("InputField.Text").append(')') }


    @Volatile
    private var constructorRef: Constructor<InputField.Text>? = null

    override fun fromJson(reader: JsonReader): InputField.Text {
        var fieldType: String? = null
        var fieldId: String? = null
        var name: String? = null
        // These starting values are placeholders: when a key is absent its mask bit stays set, and
        // the else path hands the value to the defaults constructor with that bit still marked.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var placeholderText: String? = null
        var hintText: String? = null
        var sortOrder: Int? = 0
        var minLength: Int? = 0
        var maxLength: Int? = 0
        var regex: String? = null
        // Stays null unless the key is present, so the object can keep its own value after
        // construction.
        var hasError: Boolean? = null
        // Starts with every bit set; each tracked field clears its own bit when read (1 for
        // fieldType up to 1024 for regex), so a bit still set means that key was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here, even when the key itself may be left out.
                    fieldType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fieldType", "fieldType", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    fieldId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fieldId", "fieldId", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // visibility clears no bit, so bit 16 always stays set; whether visibility was
                    // read is checked only when the object is built.
                    visibility = visibilityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("visibility", "visibility", reader)
                }

                5 -> {
                    placeholderText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    hintText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hintText", "hintText", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    sortOrder = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    minLength = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minLength", "minLength", reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    maxLength = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxLength", "maxLength", reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    regex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("regex", "regex", reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    // hasError has no mask bit because it is not a constructor argument.
                    hasError = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasError", "hasError", reader)
                }
            }
        }
        reader.endObject()
        // The ten cleared bits sum to 2031, and -1 minus 2031 is -2032, so this holds only when
        // every tracked key was read. For example, a missing minLength leaves bit 256 set, which
        // gives -1776 and takes the else path.
        if (mask == -2032) {
            return InputField.Text(
                fieldType = fieldType!!,
                fieldId = fieldId!!,
                name = name!!,
                isRequired = isRequired!!,
                visibility = visibility as InputField.Visibility? ?: throw
                Util.missingProperty("visibility", "visibility", reader)
                ,
                placeholderText = placeholderText!!,
                hintText = hintText!!,
                sortOrder = sortOrder!!,
                minLength = minLength!!,
                maxLength = maxLength!!,
                regex = regex!!
            ).apply {
                // Assigned after construction; an absent hasError keeps whatever value the
                // constructor set.
                this.hasError = hasError ?: this.hasError
            }
        } else {
            // The parameter list is the twelve constructor arguments, then an Int mask, then
            // Moshi's marker. That is the shape of Kotlin's synthetic defaults constructor, so it
            // must change whenever InputField.Text's constructor changes.
            val localConstructor: Constructor<InputField.Text> = this.constructorRef ?:
            InputField.Text::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            InputField.Visibility::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker slot; visibility still
            // throws missingProperty if it was never read.
            return localConstructor.newInstance(
                fieldType,
                fieldId,
                name,
                isRequired,
                visibility as InputField.Visibility? ?: throw
                Util.missingProperty("visibility", "visibility", reader)
                ,
                placeholderText,
                hintText,
                sortOrder,
                minLength,
                maxLength,
                regex,
                mask,
                null
            ).apply {
                this.hasError = hasError ?: this.hasError
            }
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: InputField.Text?) {
        // Only non-null values are accepted; Moshi's nullSafe() wrapper is the way to write nulls.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, hasError included, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("fieldType")
        stringAdapter.toJson(writer, `value_`.fieldType)
        writer.name("fieldId")
        stringAdapter.toJson(writer, `value_`.fieldId)
        writer.name("name")
        stringAdapter.toJson(writer, `value_`.name)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, `value_`.isRequired)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, `value_`.visibility)
        writer.name("placeholderText")
        stringAdapter.toJson(writer, `value_`.placeholderText)
        writer.name("hintText")
        stringAdapter.toJson(writer, `value_`.hintText)
        writer.name("sortOrder")
        intAdapter.toJson(writer, `value_`.sortOrder)
        writer.name("minLength")
        intAdapter.toJson(writer, `value_`.minLength)
        writer.name("maxLength")
        intAdapter.toJson(writer, `value_`.maxLength)
        writer.name("regex")
        stringAdapter.toJson(writer, `value_`.regex)
        writer.name("hasError")
        booleanAdapter.toJson(writer, `value_`.hasError)
        writer.endObject()
    }
}
