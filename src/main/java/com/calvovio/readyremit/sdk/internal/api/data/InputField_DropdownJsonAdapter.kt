/*
 * Converts InputField.Dropdown to and from JSON objects with Moshi, using nested adapters fetched
 * once from the Moshi instance. fromJson accepts keys in any order and skips unknown ones. For
 * each defaulted parameter it reads, it clears a bit in mask0. That mask then picks either the
 * plain constructor or a defaults constructor found by reflection and cached in constructorRef.
 * hasError is assigned after construction, and only when present, while toJson writes all twelve
 * keys.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputField_DropdownJsonAdapter(moshi: Moshi) : JsonAdapter<InputField.Dropdown>() {
    /**
     * Position in this list is the index selectName returns, which fixes both the when branch and
     * the mask bit for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldType", "fieldId", "name", "isRequired", "visibility", "placeholderText", "hintText", "sortOrder", "options", "optionsSource", "regex", "hasError")
    /**
     * One adapter serves all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fieldType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")
    private val visibilityAdapter: JsonAdapter<InputField.Visibility> = moshi.adapter(InputField.Visibility::class.java, emptySet(), "visibility")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sortOrder")
    /**
     * A parameterized List<Option> type makes each element go through Moshi's adapter for Option.
     */
    private val listOfOptionAdapter: JsonAdapter<List<Option>> = moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<InputField.Dropdown>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InputField.Dropdown)"
    override fun fromJson(reader: JsonReader): InputField.Dropdown {
        var fieldType: String? = null
        var fieldId: String? = null
        var name: String? = null
        // Primitive slots start non-null because the reflective call cannot pass null for boolean
        // or int; an unread key keeps its mask bit set, so this starting value is never used.
        var isRequired: Boolean? = false
        var visibility: InputField.Visibility? = null
        var placeholderText: String? = null
        var hintText: String? = null
        var sortOrder: Int? = 0
        var options_: List<Option>? = null
        var optionsSource: String? = null
        var regex: String? = null
        var hasError: Boolean? = null
        // A set bit n means parameter n was not read and takes its default; -1 starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Drops an unrecognized key together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fieldType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType", "fieldType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId", "fieldId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // visibility has no default, so no bit is cleared; if the key is absent,
                    // building the object throws missingProperty.
                    visibility = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                }
                5 -> {
                    placeholderText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholderText", "placeholderText", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hintText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintText", "hintText", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    options_ = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    optionsSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionsSource", "optionsSource", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                // hasError clears no bit, so bit 11 stays set for the reflective call.
                11 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
            }
        }
        reader.endObject()
        // 0xfffff810 is -1 with bits 0 to 3 and 5 to 10 cleared, so only a payload with all ten
        // defaulted keys matches; one holding only fieldType, fieldId, name and visibility leaves
        // 0xfffffff8 and goes reflective, giving defaults for bits 3 and 5 to 10.
        if (mask0 == 0xfffff810.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InputField.Dropdown(
                fieldType!!,
                fieldId!!,
                name!!,
                isRequired!!,
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                placeholderText!!,
                hintText!!,
                sortOrder!!,
                options_!!,
                optionsSource!!,
                regex!!
            ).apply {
                // Keeps the constructed hasError unless the JSON supplied one; the non-null
                // assertions above hold because each bit is cleared only after a non-null
                // assignment.
                this.hasError = hasError ?: this.hasError
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                InputField.Dropdown::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    InputField.Visibility::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, so the
            // placeholders and the null twelfth argument, whose bit 11 is set, are not used; the
            // last slot is the null marker.
            return localConstructor.newInstance(
                fieldType,
                fieldId,
                name,
                isRequired,
                visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
                placeholderText,
                hintText,
                sortOrder,
                options_,
                optionsSource,
                regex,
                /* hasError = */ null,
                mask0,
                /* constructorMarker = */ null
            ).apply {
                this.hasError = hasError ?: this.hasError
            }
        }
    }

    /**
     * A null value throws rather than writing JSON null; nullSafe() wraps the adapter for that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: InputField.Dropdown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, defaults included, under the names fromJson matches.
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
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.name("optionsSource")
        stringAdapter.toJson(writer, value_.optionsSource)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}
