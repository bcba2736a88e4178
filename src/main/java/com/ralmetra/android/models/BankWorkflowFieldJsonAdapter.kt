/*
 * Converts BankWorkflowField to and from JSON with Moshi. fromJson reads the object key by key and
 * matches each key against a fixed options table. Each value goes to a per-type adapter that is
 * built once when this adapter is created. A bitmask records which properties that have defaults
 * were seen. If all of them were seen, it calls the primary constructor directly; otherwise it
 * looks up the defaults constructor by reflection once, caches it and passes it the mask. toJson
 * writes all twenty properties in one fixed order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankWorkflowFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankWorkflowField>() {
    /**
     * The position of each key here is the index selectName returns, so it must stay aligned with
     * the when branches in fromJson; reordering this list without them sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name","placeholderText","datatype","min","max","isRequired","isValid","validationError","regex","isSensitive","pattern","relatedFields","options","optionsSource","moreInfo","isReadOnly","requiredIf","visibleIf","serviceProviderFieldId","value")

    /**
     * Shared by name, datatype and serviceProviderFieldId; fromJson turns a JSON null for any of
     * them into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "placeholderText")

    /**
     * Reads min and max; a JSON null throws instead of falling back to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
		"validationError")

    private val listOfBankWorkflowOptionAdapter: JsonAdapter<List<BankWorkflowOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BankWorkflowOption::class.java),
		emptySet(), "options")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "value")

    @Volatile
    private var constructorRef: Constructor<BankWorkflowField>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"BankWorkflowField"})"

    override fun fromJson(reader: JsonReader): BankWorkflowField {
        var name: String? = null
        var placeholderText: String? = null
        var datatype: String? = null
        // These primitive starting values are placeholders: on the reflective path, a property
        // whose mask bit is still set gets its declared default instead.
        var min: Int = 0
        var max: Int = 0
        var isRequired: Boolean = false
        var isValid: Boolean = false
        var validationError: List<String>? = null
        var regex: String? = null
        var isSensitive: Boolean = false
        var pattern: String? = null
        var relatedFields: List<String>? = null
        var options: List<BankWorkflowOption>? = null
        var optionsSource: String? = null
        var moreInfo: String? = null
        var isReadOnly: Boolean = false
        var requiredIf: String? = null
        var visibleIf: String? = null
        var serviceProviderFieldId: String? = null
        var value: Any? = null
        // Starts with every bit set; reading a defaulted property clears the bit at its
        // constructor position. The bits for name, datatype and serviceProviderFieldId (0, 2 and
        // 18) are never cleared because those have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here, while a missing key fails later through missingProperty;
                // if a key repeats, the last value wins because each branch overwrites.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
				"name", reader)
                1 -> {
                    // An explicit null is accepted and still counts as present, clearing bit 1.
                    placeholderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> datatype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datatype",
				"datatype", reader)
                3 -> {
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
				reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
				reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
				"isRequired", "isRequired", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    validationError = listOfStringAdapter.fromJson(reader) ?:
				throw Util.unexpectedNull("validationError",
				"validationError", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isSensitive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSensitive", "isSensitive", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    relatedFields = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedFields", "relatedFields", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    options = listOfBankWorkflowOptionAdapter.fromJson(reader) ?:
				throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    optionsSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    moreInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isReadOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadOnly", "isReadOnly", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    requiredIf = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    visibleIf = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> serviceProviderFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceProviderFieldId", "serviceProviderFieldId", reader)
                19 -> {
                    // Read through the Any adapter, so the result takes Moshi's generic shapes,
                    // such as maps, lists, strings, doubles or booleans.
                    value = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON
        if (mask0 == 0xfff40005.toInt()) {
            // The list casts hold here because this branch is reached only after bits 7, 11 and 12
            // were cleared, which happens only after a non-null read.
            return BankWorkflowField(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                placeholderText = placeholderText,
                datatype = datatype ?: throw Util.missingProperty("datatype", "datatype", reader),
                min = min,
                max = max,
                isRequired = isRequired,
                isValid = isValid,
                validationError = validationError as List<String>,
                regex = regex,
                isSensitive = isSensitive,
                pattern = pattern,
                relatedFields = relatedFields as List<String>,
                options = options as List<BankWorkflowOption>,
                optionsSource = optionsSource,
                moreInfo = moreInfo,
                isReadOnly = isReadOnly,
                requiredIf = requiredIf,
                visibleIf = visibleIf,
                serviceProviderFieldId = serviceProviderFieldId ?: throw Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader),
                value = value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                BankWorkflowField::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, String::class.java, Int::class.javaPrimitiveType,
				Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
				Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
				List::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
				String::class.java, Any::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker slot; the three required values are still checked for
            // absence first.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                placeholderText,
                datatype ?: throw Util.missingProperty("datatype", "datatype", reader),
                min,
                max,
                isRequired,
                isValid,
                validationError,
                regex,
                isSensitive,
                pattern,
                relatedFields,
                options,
                optionsSource,
                moreInfo,
                isReadOnly,
                requiredIf,
                visibleIf,
                serviceProviderFieldId ?: throw Util.missingProperty("serviceProviderFieldId", "serviceProviderFieldId", reader),
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankWorkflowField?) {
        // A null instance is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, including defaulted ones;
        // whether null-valued keys appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeholderText")
        nullableStringAdapter.toJson(writer, value_.placeholderText)
        writer.name("datatype")
        stringAdapter.toJson(writer, value_.datatype)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("validationError")
        listOfStringAdapter.toJson(writer, value_.validationError)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.name("isSensitive")
        booleanAdapter.toJson(writer, value_.isSensitive)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value_.pattern)
        writer.name("relatedFields")
        listOfStringAdapter.toJson(writer, value_.relatedFields)
        writer.name("options")
        listOfBankWorkflowOptionAdapter.toJson(writer, value_.options)
        writer.name("optionsSource")
        nullableStringAdapter.toJson(writer, value_.optionsSource)
        writer.name("moreInfo")
        nullableStringAdapter.toJson(writer, value_.moreInfo)
        writer.name("isReadOnly")
        booleanAdapter.toJson(writer, value_.isReadOnly)
        writer.name("requiredIf")
        nullableStringAdapter.toJson(writer, value_.requiredIf)
        writer.name("visibleIf")
        nullableStringAdapter.toJson(writer, value_.visibleIf)
        writer.name("serviceProviderFieldId")
        stringAdapter.toJson(writer, value_.serviceProviderFieldId)
        writer.name("value")
        // Written according to the runtime type it holds, so the JSON shape varies with the stored
        // object.
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
