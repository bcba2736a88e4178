/*
 * Reads and writes InputField.Phone as a JSON object through Moshi, with String, Boolean,
 * Visibility and Int adapters resolved once from the Moshi passed in. fromJson fills a local for
 * each recognized key in any order, drops unknown keys, and clears a bit in mask0 for each
 * defaulted parameter it reads. The mask then chooses between the direct constructor and a
 * reflectively found defaults constructor kept in constructorRef. hasError is set afterwards only
 * when the JSON carried it.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class InputField_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<InputField.Phone>() {
    /**
     * selectName returns the index in this list; minLength, maxLength and regex sit at 8, 9 and
     * 10, matching their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fieldType", "fieldId", "name", "isRequired", "visibility", "placeholderText", "hintText", "sortOrder", "minLength", "maxLength", "regex",
                "hasError")

    /**
     * Shared by fieldType, fieldId, name, placeholderText, hintText and regex.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldType")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

    private val visibilityAdapter: JsonAdapter<InputField.Visibility> =
            moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")

    /**
     * Shared by sortOrder, minLength and maxLength; a JSON null for any of them ends the parse
     * with an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sortOrder")

    /**
     * Looked up on the first parse that is missing a defaulted key and reused afterwards;
     * concurrent first calls at worst repeat the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InputField.Phone>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InputField.Phone)"

    /**
     * Returns a built Phone or throws: an explicit null for any key and an absent visibility are
     * errors, while other absent keys take the class defaults.
     */
    override fun fromJson(reader: JsonReader): InputField.Phone {
        var fieldType: String? = null
        var fieldId: String? = null
        var name: String? = null
        // false only fills the primitive boolean slot of the reflective call, which cannot take
        // null; while the bit is still set, the real default replaces it.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var placeholderText: String? = null
        var hintText: String? = null
        var sortOrder: Int? = 0
        // Same reason; when either key is missing, the class default, not this 0, ends up in the
        // object.
        var minLength: Int? = 0
        var maxLength: Int? = 0
        var regex: String? = null
        var hasError: Boolean? = null
        // Bits 0 to 3 and 5 to 10 track defaulted parameters; with all keys present the mask ends
        // at 0xfffff810, and with none present it stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name then the value discards an unrecognized key, including any
                    // nested object or array it holds.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fieldType = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fieldType", "fieldType", reader)
                    // 0xfffffffe is -1 without bit 0; each defaulted branch clears only the bit at
                    // its parameter index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    fieldId = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fieldId", "fieldId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isRequired = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isRequired", "isRequired", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // No mask bit for visibility: a JSON null fails here, and an absent key fails
                // later with missingProperty.
                4 -> visibility = visibilityAdapter.fromJson(reader)
                        ?: throw unexpectedNull("visibility", "visibility", reader)


                5 -> {
                    placeholderText = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("placeholderText", "placeholderText", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    hintText = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("hintText", "hintText", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    sortOrder = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("sortOrder", "sortOrder", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    // Clears bit 8; reading only minLength and maxLength would leave 0xfffffcff.
                    minLength = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("minLength", "minLength", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    maxLength = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("maxLength", "maxLength", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    regex = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("regex", "regex", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                // hasError stays out of the mask, leaving bit 11 set for the reflective call.
                11 -> hasError = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hasError", "hasError", reader)


            }
        }
        reader.endObject()
        // Any defaulted key left unread keeps its bit and sends the call to the reflective branch;
        // a payload lacking only regex ends at 0xfffffc10, which does not match.
        return if (mask0 == 0xfffff810.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InputField.Phone(
                    /* fieldType = */ fieldType!!,
                    /* fieldId = */ fieldId!!,
                    /* name = */ name!!,
                    /* isRequired = */ isRequired!!,
                    /* visibility = */ visibility ?: throw missingProperty("visibility",
                    "visibility", reader),
                    /* placeholderText = */ placeholderText!!,
                    /* hintText = */ hintText!!,
                    /* sortOrder = */ sortOrder!!,
                    /* minLength = */ minLength!!,
                    /* maxLength = */ maxLength!!,
                    /* regex = */ regex!!
            ).apply {
                // The assertions above cannot fail here, since each bit is cleared only after a
                // non-null assignment; hasError replaces the constructed value only when the JSON
                // supplied it.
                this.hasError = hasError ?: this.hasError
            }

        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InputField.Phone> =
                    this.constructorRef ?: InputField.Phone::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, InputField.Visibility::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // Arguments follow the parameter types given to getDeclaredConstructor; the
            // constructor substitutes the default for every argument whose mask0 bit is set, so
            // the placeholders and the null twelfth argument do not reach the object.
            localConstructor.newInstance(
                    /* fieldType = */ fieldType,
                    /* fieldId = */ fieldId,
                    /* name = */ name,
                    /* isRequired = */ isRequired,
                    /* visibility = */ visibility ?: throw missingProperty("visibility",
                    "visibility", reader),
                    /* placeholderText = */ placeholderText,
                    /* hintText = */ hintText,
                    /* sortOrder = */ sortOrder,
                    /* minLength = */ minLength,
                    /* maxLength = */ maxLength,
                    /* regex = */ regex,
                    /* hasError = */ null,
                    /* mask = */ mask0,
                    /* constructorMarker = */ null
            ).apply {
                this.hasError = hasError ?: this.hasError
            }
        }
    }

    /**
     * Throws for a null Phone; writing JSON null needs nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: InputField.Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, and properties holding defaults are
        // written too.
        writer.beginObject()
        writer.name("fieldType")
        stringAdapter.toJson(writer, value_.fieldType)
        writer.name("fieldId")
        stringAdapter.toJson(writer, value_.fieldId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("placeholderText")
        stringAdapter.toJson(writer, value_.placeholderText)
        writer.name("hintText")
        stringAdapter.toJson(writer, value_.hintText)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("minLength")
        intAdapter.toJson(writer, value_.minLength)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}
