/*
 * Converts between JSON objects and ProviderWorkFlowSectionItemFieldItem in both directions, using
 * Moshi's streaming reader and writer. It builds one child adapter per property type in the
 * constructor, and both fromJson and toJson reuse them. fromJson reads keys in any order into
 * local variables and records in a bit mask which defaulted constructor parameters were present.
 * It then calls the constructor directly when every defaulted parameter was supplied. Otherwise it
 * reflectively calls Kotlin's synthetic defaults constructor, which it caches in constructorRef.
 * toJson always writes all 24 keys in a fixed order.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CalvovioField.MoreInfoModal
import com.ralmetra.android.models.CalvovioField.Option
import com.ralmetra.android.models.CalvovioField.RelatedField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter holds no per-call state, so one instance can serve many reads and writes. The only
 * mutable field is the cached reflective constructor.
 */
@Suppress("DEPRECATION")
class ProviderWorkFlowSectionItemFieldItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProviderWorkFlowSectionItemFieldItem>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those positions, so reordering or inserting names here shifts every branch. The key
     * "moreInfo" at position 15 is read into the moreInfoModal property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "placeholderText", "datatype", "min", "max", "isValid", "validationError", "pattern", "isSensitive", "regex",
        "relatedFields", "optionsSource", "options", "isRequired", "isReadOnly", "moreInfo", "requiredIf", "visibleIf",
        "serviceProviderFieldId", "value", "hasValidationErrors", "visibleIfOptionSelected", "displayValue",
        "clientSideValidationError"
    )

    /**
     * Shared by name, placeholderText, datatype, regex, optionsSource and serviceProviderFieldId.
     * A JSON null is accepted and stored as null for all of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Used for both min and max. The string argument is only a label Moshi attaches to this
     * adapter lookup; it does not pick the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "min"
    )

    /**
     * Uses the boxed Boolean type, so a JSON null reaches isValid as null instead of being
     * rejected as it is for the non-null booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isValid"
    )

    /**
     * Types.newParameterizedType builds List<Error> at runtime, because a class literal alone
     * cannot carry the element type Moshi needs to pick the element adapter.
     */
    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Error::class.java
        ),
        emptySet(), "validationError"
    )

    /**
     * Shared by pattern and value. Both accept any JSON shape and keep whatever Moshi's object
     * adapter produces for it.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "pattern"
    )

    /**
     * Used for isSensitive, isRequired, isReadOnly, hasValidationErrors and
     * visibleIfOptionSelected. A null result from it makes fromJson throw unexpectedNull instead
     * of storing null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isSensitive"
    )

    /**
     * Element type RelatedField is resolved by the Moshi instance passed in, so that type needs
     * its own adapter registered there.
     */
    private val nullableListOfRelatedFieldAdapter: JsonAdapter<List<CalvovioField.RelatedField>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CalvovioField.RelatedField::class.java
            ),
            emptySet(), "relatedFields"
        )

    private val nullableListOfOptionAdapter: JsonAdapter<List<CalvovioField.Option>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CalvovioField.Option::class.java
        ),
        emptySet(), "options"
    )

    /**
     * Reads and writes the JSON key "moreInfo", not "moreInfoModal"; the string argument here is
     * only the lookup label.
     */
    private val nullableMoreInfoModalAdapter: JsonAdapter<CalvovioField.MoreInfoModal?> = moshi.adapter(
        CalvovioField.MoreInfoModal::class.java,
        emptySet(), "moreInfoModal"
    )

    private val nullableRequiredIfBlockAdapter: JsonAdapter<RequiredIfBlock?> = moshi.adapter(
        RequiredIfBlock::class.java,
        emptySet(), "requiredIf"
    )

    private val nullableVisibleIfAdapter: JsonAdapter<VisibleIf?> = moshi.adapter(
        VisibleIf::class.java,
        emptySet(), "visibleIf"
    )

    /**
     * Kept separate from nullableStringAdapter because displayValue must not be null. fromJson
     * turns a null from it into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "displayValue"
    )

    /**
     * Only clientSideValidationError uses this adapter, and a null list from it is rejected in
     * fromJson.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "clientSideValidationError"
    )

    /**
     * Starts null and is filled on the first read that needs the defaults constructor. Volatile
     * makes that write visible to other threads. Two threads may both look the constructor up, and
     * later reads reuse whichever result was stored.
     */
    @Volatile
    private var constructorRef: Constructor<ProviderWorkFlowSectionItemFieldItem>? = null

    /**
     * Names the target type only, which makes the adapter recognizable in Moshi error messages and
     * logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProviderWorkFlowSectionItemFieldItem)"
    }

    /**
     * Reads one JSON object into 24 locals, then builds the item. Required values missing from the
     * input throw missingProperty, explicit nulls for non-null properties throw unexpectedNull,
     * and unknown keys are skipped. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProviderWorkFlowSectionItemFieldItem {
        var name: String? = null
        var placeholderText: String? = null
        var datatype: String? = null
        var min: Int? = null
        var max: Int? = null
        var isValid: Boolean? = null
        var validationError: List<Error>? = null
        var pattern: Any? = null
        var isSensitive: Boolean? = null
        var regex: String? = null
        var relatedFields: List<RelatedField>? = null
        var optionsSource: String? = null
        var options: List<Option>? = null
        var isRequired: Boolean? = null
        var isReadOnly: Boolean? = null
        var moreInfoModal: MoreInfoModal? = null
        var requiredIf: RequiredIfBlock? = null
        var visibleIf: VisibleIf? = null
        var serviceProviderFieldId: String? = null
        var value: Any? = null
        // These false initial values matter only on the direct-constructor path. When the key is
        // absent, its mask bit stays set and the defaults constructor uses the class's own default
        // instead.
        var hasValidationErrors: Boolean? = false
        var visibleIfOptionSelected: Boolean? = false
        var displayValue: String? = null
        var clientSideValidationError: List<String>? = null
        // All 32 bits start set. Bit i belongs to constructor parameter i, and a set bit asks the
        // synthetic constructor to use that parameter's default. Reading a key that has a default
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A return value of -1 means the key is not in options. Any other value is the key's
            // position in that list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be out of
                    // step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name =
                    nullableStringAdapter.fromJson(reader)

                1 -> placeholderText =
                    nullableStringAdapter.fromJson(reader)

                2 -> datatype =
                    nullableStringAdapter.fromJson(reader)

                // min has no mask bit because it has no default. If it never appears, both
                // construction paths throw missingProperty.
                3 -> {
                    min =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "min", "min", reader
                        )
                }

                4 -> {
                    max =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "max", "max", reader
                        )
                }

                5 -> {
                    isValid =
                        nullableBooleanAdapter.fromJson(reader)
                    // 0xFFFFFFDF is all ones except bit 5. Starting from -1, this leaves the mask
                    // at 0xFFFFFFDF, which tells the constructor that isValid, parameter 5, was
                    // supplied, even if its JSON value was null.
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    validationError =
                        nullableListOfErrorAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    pattern =
                        nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                // isSensitive clears no mask bit. Like isRequired and isReadOnly, it is required,
                // so a missing key throws later.
                8 -> isSensitive =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSensitive", "isSensitive", reader
                        )

                9 -> regex =
                    nullableStringAdapter.fromJson(reader)

                10 -> {
                    relatedFields =
                        nullableListOfRelatedFieldAdapter.fromJson(reader)
                    // Clears bit 10, which matches relatedFields' position as the eleventh
                    // constructor parameter.
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    optionsSource =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    options =
                        nullableListOfOptionAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> isRequired =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isRequired", "isRequired", reader
                        )

                14 -> isReadOnly =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isReadOnly", "isReadOnly", reader
                        )

                15 -> {
                    moreInfoModal =
                        nullableMoreInfoModalAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    requiredIf =
                        nullableRequiredIfBlockAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    visibleIf =
                        nullableVisibleIfAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> serviceProviderFieldId =
                    nullableStringAdapter.fromJson(reader)

                19 -> value =
                    nullableAnyAdapter.fromJson(reader)

                // The key must hold a non-null boolean. Reading it clears bit 20 so the parsed
                // value replaces the default.
                20 -> {
                    hasValidationErrors =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasValidationErrors", "hasValidationErrors",
                            reader
                        )
                    mask = mask and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    visibleIfOptionSelected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "visibleIfOptionSelected", "visibleIfOptionSelected",
                            reader
                        )
                    mask = mask and 0xFFDFFFFF.toInt()
                }

                // displayValue has a default but rejects JSON null. Only an absent key falls back
                // to the default.
                22 -> {
                    displayValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayValue", "displayValue",
                            reader
                        )
                    mask = mask and 0xFFBFFFFF.toInt()
                }

                // Clears bit 23. This is the highest bit any key touches, since
                // clientSideValidationError is the last constructor parameter before the mask.
                23 -> {
                    clientSideValidationError =
                        mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientSideValidationError",
                            "clientSideValidationError", reader
                        )
                    mask = mask and 0xFF7FFFFF.toInt()
                }
            }
        }
        // endObject runs before construction, so a missingProperty error is raised only after the
        // whole object has been consumed.
        reader.endObject()
        // 0xFF0C631F is -1 with exactly the 13 defaulted-parameter bits cleared (5, 6, 7, 10, 11,
        // 12, 15, 16, 17, 20, 21, 22, 23). Equality means every defaulted key was read, so the !!
        // on the boolean and displayValue locals cannot fail.
        if (mask == 0xFF0C631F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProviderWorkFlowSectionItemFieldItem(name, placeholderText, datatype,
                min ?: throw Util.missingProperty("min", "min", reader),
                max ?: throw Util.missingProperty("max", "max", reader),
                isValid, validationError, pattern,
                isSensitive ?: throw Util.missingProperty("isSensitive", "isSensitive", reader),
                regex, relatedFields, optionsSource, options,
                isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                isReadOnly ?: throw Util.missingProperty("isReadOnly", "isReadOnly", reader),
                moreInfoModal, requiredIf, visibleIf, serviceProviderFieldId, value,
                hasValidationErrors!!, visibleIfOptionSelected!!, displayValue!!,
                clientSideValidationError as MutableList<String>
            )
        }

        // Reflectively invoke the synthetic defaults constructor of the Kotlin class
        val localConstructor: Constructor<ProviderWorkFlowSectionItemFieldItem>? =
            constructorRef ?: ProviderWorkFlowSectionItemFieldItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaObjectType, List::class.java, Any::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                MoreInfoModal::class.java, RequiredIfBlock::class.java, VisibleIf::class.java, String::class.java,
                Any::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The mask goes in as the extra Int parameter and null as the marker argument. Parameters
        // whose bit is still set take their declared default, whatever local value is passed for
        // them.
        return localConstructor!!.newInstance(
            name,
            placeholderText,
            datatype,
            min ?: throw Util.missingProperty("min", "min", reader),
            max ?: throw Util.missingProperty("max", "max", reader),
            isValid,
            validationError,
            pattern,
            isSensitive ?: throw Util.missingProperty("isSensitive", "isSensitive", reader),
            regex,
            relatedFields,
            optionsSource,
            options,
            isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
            isReadOnly ?: throw Util.missingProperty("isReadOnly", "isReadOnly", reader),
            moreInfoModal,
            requiredIf,
            visibleIf,
            serviceProviderFieldId,
            value,
            hasValidationErrors,
            visibleIfOptionSelected,
            displayValue,
            clientSideValidationError,
            mask,
            null
        )
    }

    /**
     * Writes every property, in the same order as options, through the same child adapters used
     * for reading.
     */
    override fun toJson(writer: JsonWriter, value_: ProviderWorkFlowSectionItemFieldItem?) {
        if (value_ == null) {
            // A null item is rejected outright. Callers who need null written must wrap the
            // adapter with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("isValid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)
        writer.name("validationError")
        nullableListOfErrorAdapter.toJson(writer, value_.validationError)
        writer.name("pattern")
        nullableAnyAdapter.toJson(writer, value_.pattern)
        writer.name("isSensitive")
        booleanAdapter.toJson(writer, value_.isSensitive)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.name("relatedFields")
        nullableListOfRelatedFieldAdapter.toJson(writer, value_.relatedFields)
        writer.name("optionsSource")
        nullableStringAdapter.toJson(writer, value_.optionsSource)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("isReadOnly")
        booleanAdapter.toJson(writer, value_.isReadOnly)
        // Written under "moreInfo" so that output read back by fromJson lands in moreInfoModal
        // again.
        writer.name("moreInfo")
        nullableMoreInfoModalAdapter.toJson(writer, value_.moreInfoModal)
        writer.name("requiredIf")
        nullableRequiredIfBlockAdapter.toJson(writer, value_.requiredIf)
        writer.name("visibleIf")
        nullableVisibleIfAdapter.toJson(writer, value_.visibleIf)
        writer.name("serviceProviderFieldId")
        nullableStringAdapter.toJson(writer, value_.serviceProviderFieldId)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("hasValidationErrors")
        booleanAdapter.toJson(writer, value_.hasValidationErrors)
        writer.name("visibleIfOptionSelected")
        booleanAdapter.toJson(writer, value_.visibleIfOptionSelected)
        writer.name("displayValue")
        stringAdapter.toJson(writer, value_.displayValue)
        writer.name("clientSideValidationError")
        mutableListOfStringAdapter.toJson(writer, value_.clientSideValidationError)
        // Closes the object opened by beginObject. Each name call above is followed by exactly one
        // value write, which the writer requires before the next name.
        writer.endObject()
    }
}
