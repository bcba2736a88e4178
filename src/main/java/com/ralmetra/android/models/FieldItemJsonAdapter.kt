/*
 * Converts between JSON objects and FieldItem values with Moshi, reading and writing nineteen
 * named keys. Each key is handled by a sub-adapter obtained from the Moshi instance at
 * construction. On reading, fromJson collects the keys into locals and records in a bitmask which
 * defaulted parameters actually appeared. If every defaulted parameter appeared, it calls the
 * FieldItem constructor directly; otherwise it calls Kotlin's synthetic defaults constructor
 * reflectively, caching that constructor for later calls. toJson writes every key back in one
 * fixed order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.models.RequiredIfBlock
import com.ralmetra.android.network.models.VisibleIf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [FieldItem]
 */
@Suppress("unused")
class FieldItemJsonAdapter(moshi: Moshi) : JsonAdapter<FieldItem>() {
    /**
     * The position of each string here is the index selectName returns, so the when-branches in
     * fromJson must stay in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "placeholderText",
            "datatype", "min", "max", "isRequired", "isValid", "validationError", "regex", "isSensitive",
            "relatedFields", "options", "optionsSource", "moreInfo", "isReadOnly", "requiredIf",
            "visibleIf", "serviceProviderFieldId", "value")

    /**
     * One String? adapter serves every string key; the name passed is only the field name Moshi
     * uses when building it, not a key restriction.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    /**
     * These adapters return non-null values, and fromJson turns a JSON null for min, max or the
     * boolean flags into a JsonDataException through Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRequired")
    /**
     * The list, object and condition adapters are built from parameterized types so element types
     * survive erasure.
     */
    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
            "validationError")
    private val nullableListOfRelatedFieldAdapter: JsonAdapter<List<CalvovioField.RelatedField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CalvovioField.RelatedField::class.java), emptySet(), "relatedFields")
    private val nullableListOfOptionAdapter: JsonAdapter<List<CalvovioField.Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CalvovioField.Option::class.java), emptySet(), "options")
    private val nullableMoreInfoAdapter: JsonAdapter<MoreInfo?> = moshi.adapter(MoreInfo::class.java,
            emptySet(), "moreInfo")
    private val nullableRequiredIfBlockAdapter: JsonAdapter<RequiredIfBlock?> =
            moshi.adapter(RequiredIfBlock::class.java, emptySet(), "requiredIf")
    private val nullableVisibleIfAdapter: JsonAdapter<VisibleIf?> = moshi.adapter(VisibleIf::class.java,
            emptySet(), "visibleIf")
    /**
     * With Moshi's built-in Any handling, value is read as whatever shape the JSON holds: maps,
     * lists, strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "value")

    /**
     * Holds the reflective defaults constructor once it has been looked up. Concurrent first calls
     * may each look it up and store it, and any stored value is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<FieldItem>? = null

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(FieldItem)", so the builder never grows.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("FieldItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldItem {
        val result: FieldItem
        // Starts with every bit set; bit i stands for constructor parameter i, and a set bit tells
        // the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        // Locals stay null until their key is seen. A repeated key overwrites the earlier value,
        // and clearing its bit again changes nothing.
        var min: Int? = null
        var max: Int? = null
        var isRequired: Boolean? = null
        var isValid: Boolean? = null
        var isSensitive: Boolean? = null
        var isReadOnly: Boolean? = null
        var name: String? = null
        var placeholderText: String? = null
        var datatype: String? = null
        var validationError: List<Error>? = null
        var regex: String? = null
        var relatedFields: List<CalvovioField.RelatedField>? = null
        var options: List<CalvovioField.Option>? = null
        var optionsSource: String? = null
        var moreInfo: MoreInfo? = null
        var requiredIf: RequiredIfBlock? = null
        var visibleIf: VisibleIf? = null
        var serviceProviderFieldId: String? = null
        var value: Any? = null
        while (reader.hasNext()) {
            // Dispatch is by key index from the options table, so JSON key order does not matter.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are consumed so the reader stays aligned
                    // on the next key.
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks name as supplied. An explicit JSON null still clears
                    // it, so null replaces the default rather than falling back to it.
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    placeholderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    datatype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    // Required primitives clear no bit, because they are never left to a default;
                    // if absent they fail later through Util.missingProperty.
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                }
                4 -> {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                }
                5 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                            "isRequired", reader)
                }
                6 -> {
                    isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
                            "isValid", reader)
                }
                7 -> {
                    validationError = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0080.inv()
                }
                8 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0100.inv()
                }
                9 -> {
                    isSensitive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSensitive",
                            "isSensitive", reader)
                }
                // relatedFields and options, at positions 10 and 11, clear no mask bit; they are
                // passed through as read, or as null when absent.
                10 -> relatedFields = nullableListOfRelatedFieldAdapter.fromJson(reader)
                11 -> options = nullableListOfOptionAdapter.fromJson(reader)
                12 -> {
                    optionsSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_1000.inv()
                }
                13 -> {
                    moreInfo = nullableMoreInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_2000.inv()
                }
                14 -> {
                    isReadOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReadOnly",
                            "isReadOnly", reader)
                }
                15 -> {
                    requiredIf = nullableRequiredIfBlockAdapter.fromJson(reader)
                    // Same operation as the earlier branches written as a full mask: 0xFFFF_7FFF
                    // clears bit 15, requiredIf's position.
                    mask0 = mask0 and 0xFFFF_7FFF.toInt()
                }
                16 -> {
                    visibleIf = nullableVisibleIfAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFE_FFFF.toInt()
                }
                17 -> {
                    serviceProviderFieldId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFD_FFFF.toInt()
                }
                18 -> {
                    value = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFB_FFFF.toInt()
                }
            }
        }
        reader.endObject()
        // The eleven defaulted parameters sit at bits 0, 1, 2, 7, 8, 12, 13, 15, 16, 17 and 18,
        // which sum to 0x7B187, and its inverse is 0xFFF84E78. Only when all eleven were read does
        // mask0 equal this value. For example, if name alone is missing, mask0 is 0xFFF84E79 and
        // the reflective branch runs with bit 0 still set.
        if (mask0 == 0xFFF8_4E78.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = FieldItem(
                name = name as String?,
                placeholderText = placeholderText as String?,
                datatype = datatype as String?,
                min = min ?: throw Util.missingProperty("min", "min", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                validationError = validationError as List<Error>?,
                regex = regex as String?,
                isSensitive = isSensitive ?: throw Util.missingProperty("isSensitive", "isSensitive",
                        reader),
                relatedFields = relatedFields as List<CalvovioField.RelatedField>?,
                options = options as List<CalvovioField.Option>?,
                optionsSource = optionsSource as String?,
                moreInfo = moreInfo as MoreInfo?,
                isReadOnly = isReadOnly ?: throw Util.missingProperty("isReadOnly", "isReadOnly",
                        reader),
                requiredIf = requiredIf as RequiredIfBlock?,
                visibleIf = visibleIf as VisibleIf?,
                serviceProviderFieldId = serviceProviderFieldId as String?,
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: FieldItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    String::class.java, MoreInfo::class.java, Boolean::class.javaPrimitiveType,
                    RequiredIfBlock::class.java, VisibleIf::class.java, String::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Parameter types mirror the Kotlin constructor's JVM signature, ending with the
                // Int mask and the DefaultConstructorMarker.
                this.constructorRef = it
            }
            // Arguments follow constructor order. The remaining set bits in mask0 make the
            // constructor substitute defaults for the absent parameters, and null fills the marker
            // slot. Missing required primitives throw here, just as in the direct branch.
            result = constructor.newInstance(
                name,
                placeholderText,
                datatype,
                min ?: throw Util.missingProperty("min", "min", reader),
                max ?: throw Util.missingProperty("max", "max", reader),
                isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                validationError,
                regex,
                isSensitive ?: throw Util.missingProperty("isSensitive", "isSensitive", reader),
                relatedFields,
                options,
                optionsSource,
                moreInfo,
                isReadOnly ?: throw Util.missingProperty("isReadOnly", "isReadOnly", reader),
                requiredIf,
                visibleIf,
                serviceProviderFieldId,
                value,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Every property is written under its key in the options order, so a read of this output fills
     * all keys and takes the direct-constructor path in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FieldItem?) {
        if (value_ == null) {
            // The adapter itself rejects null; a nullable FieldItem needs the nullSafe wrapper,
            // which writes JSON null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether keys whose value is null appear in the output depends on the writer's
        // serializeNulls setting, since the nullable adapters emit a null value for them.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("placeholderText")
        nullableStringAdapter.toJson(writer, value_.placeholderText)
        writer.name("datatype")
        nullableStringAdapter.toJson(writer, value_.datatype)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.name("validationError")
        nullableListOfErrorAdapter.toJson(writer, value_.validationError)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.name("isSensitive")
        booleanAdapter.toJson(writer, value_.isSensitive)
        writer.name("relatedFields")
        nullableListOfRelatedFieldAdapter.toJson(writer, value_.relatedFields)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("optionsSource")
        nullableStringAdapter.toJson(writer, value_.optionsSource)
        writer.name("moreInfo")
        nullableMoreInfoAdapter.toJson(writer, value_.moreInfo)
        writer.name("isReadOnly")
        booleanAdapter.toJson(writer, value_.isReadOnly)
        writer.name("requiredIf")
        nullableRequiredIfBlockAdapter.toJson(writer, value_.requiredIf)
        writer.name("visibleIf")
        nullableVisibleIfAdapter.toJson(writer, value_.visibleIf)
        writer.name("serviceProviderFieldId")
        nullableStringAdapter.toJson(writer, value_.serviceProviderFieldId)
        writer.name("value")
        // value goes through the Any adapter, which chooses how to write it from its runtime type.
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
