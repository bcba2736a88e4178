/*
 * Reads and writes FieldValidation as a JSON object with eight named keys through Moshi. fromJson
 * stores each key in a local and rejects JSON null for every key except startsWith and endsWith.
 * It also records in mask0 which of those two keys appeared. After the object closes, it checks
 * that the six required keys were present. It then builds the object either directly or through a
 * defaults constructor that is looked up once and cached, while toJson writes all eight keys back
 * in a fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FieldValidation>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 7 depend on this
     * order; reordering the names without renumbering the branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "isRequired",
            "showIt", "minLength", "maxLength", "startsWith", "endsWith",
            "fieldLabelForDisplay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "minLength")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startsWith")

    @Volatile
    private var constructorRef: Constructor<FieldValidation>? = null

    /**
     * Capacity 37 is exactly the length of the result: 21 characters for the prefix and opening
     * parenthesis, 15 for FieldValidation, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FieldValidation").append(')') }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): FieldValidation {
        var name: String? = null
        var isRequired: Boolean? = null
        var showIt: Boolean? = null
        var minLength: Int? = null
        var maxLength: Int? = null
        var startsWith: String? = null
        var endsWith: String? = null
        var fieldLabelForDisplay: String? = null
        // Starts with all bits set; bit 5 is cleared when a startsWith key is read and bit 6 when
        // an endsWith key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with an unexpected-null error
                // naming the key, instead of being reported later as missing.
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name",
                        "name", reader)
                1 -> isRequired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRequired", "isRequired", reader)
                2 -> showIt = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showIt", "showIt", reader)
                3 -> minLength = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minLength", "minLength", reader)
                4 -> maxLength = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxLength", "maxLength", reader)
                5 -> {
                    startsWith = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    endsWith = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> fieldLabelForDisplay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fieldLabelForDisplay", "fieldLabelForDisplay", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so reading resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 5 and 6 cleared, so this branch runs only when both
        // startsWith and endsWith keys appeared; the plain constructor can then take every value
        // as read.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffff9f.toInt()) {
            FieldValidation(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired",
                        reader),
                showIt = showIt ?: throw Util.missingProperty("showIt", "showIt", reader),
                minLength = minLength ?: throw Util.missingProperty("minLength", "minLength",
                        reader),
                maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength",
                        reader),
                startsWith = startsWith,
                endsWith = endsWith,
                fieldLabelForDisplay = fieldLabelForDisplay ?: throw
                        Util.missingProperty("fieldLabelForDisplay", "fieldLabelForDisplay",
                        reader),
            )
        } else {
            // Otherwise the Kotlin defaults constructor is used, with the mask as the trailing Int
            // and null as the marker; a bit still set makes that parameter take its declared
            // default in place of the passed null. For example, if only startsWith was present,
            // mask0 is 0xffffffdf, so endsWith gets its default.
            val localConstructor: Constructor<FieldValidation> =
                this.constructorRef ?:
                    FieldValidation::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Missing-property errors are raised only here, after the whole object is read, and
            // the first absent required key in argument order is the one reported.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                showIt ?: throw Util.missingProperty("showIt", "showIt", reader),
                minLength ?: throw Util.missingProperty("minLength", "minLength", reader),
                maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
                startsWith,
                endsWith,
                fieldLabelForDisplay ?: throw Util.missingProperty("fieldLabelForDisplay",
                        "fieldLabelForDisplay", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null; nullable values need the
     * adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: FieldValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("showIt")
        booleanAdapter.toJson(writer, value_.showIt)
        writer.name("minLength")
        intAdapter.toJson(writer, value_.minLength)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.name("startsWith")
        // startsWith and endsWith may be null, and the writer's serializeNulls setting decides
        // whether these keys stay in the output.
        nullableStringAdapter.toJson(writer, value_.startsWith)
        writer.name("endsWith")
        nullableStringAdapter.toJson(writer, value_.endsWith)
        writer.name("fieldLabelForDisplay")
        stringAdapter.toJson(writer, value_.fieldLabelForDisplay)
        writer.endObject()
    }
}
