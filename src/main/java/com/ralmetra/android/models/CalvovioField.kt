/*
 * Models one form input field read from JSON by Moshi, holding its limits, validation state,
 * choice options, links to other fields and an optional info dialog. Moshi's generated adapters
 * build each class through its primary constructor. The secondary constructors let Kotlin code
 * build a field directly, turning null options into an empty list and filling the trailing
 * properties. Every class here implements Serializable, so a field can pass through Java
 * serialization together with its nested objects.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter calls the primary constructor. A missing key for a non-null property
 * without a default, such as name, datatype or isSensitive, makes parsing fail. An absent
 * optionsSource or moreInfo falls back to null.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * value is Any?, so Java serialization of a field throws NotSerializableException if value holds a
 * non-serializable object.
 */
data class CalvovioField(
    @Json(name = "name") var name: String,
    @Json(name = "placeholderText") val placeholderText: String?,
    @Json(name = "datatype") val datatype: Int,
    @Json(name = "min") val min: Int,
    @Json(name = "max") val max: Int,
    @Json(name = "isRequired") val required: Boolean,
    @Json(name = "isValid") val valid: Boolean,
    @Json(name = "validationError") val validationErrors: List<Error>?,
    @Json(name = "regex") val regex: String?,
    @Json(name = "options") var options: List<Option>?,
    @Json(name = "serviceProviderFieldId") val serviceProviderFieldId: String,
    @Json(name = "value") var value: Any?,
    @Json(name = "optionsSource") val optionsSource: String? = null,
    @Json(name = "relatedFields") val relatedFields: List<RelatedField>?,
    @Json(name = "isSensitive") val sensitive: Boolean,
    @Json(name = "moreInfo") val moreInfoModal: MoreInfoModal? = null,
) : Serializable {

    // Missing options fall back to an empty list; relatedFields defaults to empty unless given.
    constructor(
        name: String,
        placeholderText: String?,
        datatype: Int,
        min: Int,
        max: Int,
        isRequired: Boolean,
        isValid: Boolean,
        validationErrors: List<Error>?,
        regex: String,
        options: List<Option>?,
        serviceProviderFieldId: String,
        value: Any?
    ) : this(
        name, placeholderText, datatype, min, max, isRequired, isValid, validationErrors, regex,
        options ?: emptyList(), serviceProviderFieldId, value, null, emptyList(), false, null
    )

    /**
     * This is the only overload that forwards optionsSource and relatedFields. A null
     * relatedFields stays null here, while the other overloads pass an empty list.
     */
    constructor(
        name: String,
        placeholderText: String?,
        datatype: Int,
        min: Int,
        max: Int,
        isRequired: Boolean,
        isValid: Boolean,
        validationErrors: List<Error>?,
        regex: String?,
        options: List<Option>?,
        serviceProviderFieldId: String,
        value: Any?,
        optionsSource: String?,
        relatedFields: List<RelatedField>?
    ) : this(
        name, placeholderText, datatype, min, max, isRequired, isValid, validationErrors, regex,
        options ?: emptyList(), serviceProviderFieldId, value, optionsSource, relatedFields, false, null
    )

    /**
     * Kotlin picks this overload over the previous one when the thirteenth argument is a Boolean.
     * It leaves optionsSource null and relatedFields empty.
     */
    constructor(
        name: String,
        placeholderText: String?,
        datatype: Int,
        min: Int,
        max: Int,
        isRequired: Boolean,
        isValid: Boolean,
        validationErrors: List<Error>?,
        regex: String?,
        options: List<Option>?,
        serviceProviderFieldId: String,
        value: Any?,
        isSensitive: Boolean
    ) : this(
        name, placeholderText, datatype, min, max, isRequired, isValid, validationErrors, regex,
        options ?: emptyList(), serviceProviderFieldId, value, null, emptyList(), isSensitive, null
    )

    /**
     * Like the previous overload, but it also forwards moreInfoModal.
     */
    constructor(
        name: String,
        placeholderText: String?,
        datatype: Int,
        min: Int,
        max: Int,
        isRequired: Boolean,
        isValid: Boolean,
        validationErrors: List<Error>?,
        regex: String?,
        options: List<Option>?,
        serviceProviderFieldId: String,
        value: Any?,
        isSensitive: Boolean,
        moreInfoModal: MoreInfoModal?
    ) : this(
        name, placeholderText, datatype, min, max, isRequired, isValid, validationErrors, regex,
        options ?: emptyList(), serviceProviderFieldId, value, null, emptyList(), isSensitive, moreInfoModal
    )

    @JsonClass(generateAdapter = true)
    data class MoreInfoModal(
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
        @Json(name = "image") val image: Int
    ) : Serializable

    fun getStringValue(): String {
        // Any non-String value gives an empty string, not its text. Both null and a JSON number,
        // which Moshi reads into Any as a Double, return "".
        return value as? String ?: ""
    }

    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "label")
        var label: String = "",
        @Json(name = "value")
        var value: String? = null,
        @Json(name = "disabled")
        var disabled: Boolean = false
    ) : Serializable {
        /**
         * This always leaves disabled false, the same as the primary default.
         */
        constructor(label: String, value: String?) : this(label, value, false)
    }

    @JsonClass(generateAdapter = true)
    data class RelatedField(
        @Json(name = "id") val id: String,
        @Json(name = "type") var type: String? = null
    ) : Serializable {
        /**
         * These are plain string constants. Moshi does not limit type to them, so any other string
         * or null deserializes unchanged.
         */
        companion object {
            const val TYPE_PREDECESSOR = "PREDECESSOR"
            const val TYPE_SUCCESSOR = "SUCCESSOR"
            const val GROUP_TARGET = "GROUP_TARGET"
        }
    }
}
