/*
 * Describes one form field as Moshi reads it from JSON, with its limits, validation state, options
 * and conditions for being required or visible. The var properties (options, optionsSource,
 * moreInfo, requiredIf, visibleIf, value) can be reassigned after parsing.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.models.RequiredIfBlock
import com.ralmetra.android.network.models.VisibleIf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter here, so min, max, isRequired, isValid, isSensitive and
 * isReadOnly must appear in the JSON or parsing fails. Because value is typed Any?, Moshi fills it
 * with generic types, with numbers arriving as Double.
 */
@JsonClass(generateAdapter = true)
data class FieldItem(
    @Json(name = "name") val name: String? = null,
    @Json(name = "placeholderText") val placeholderText: String? = null,
    @Json(name = "datatype") val datatype: String? = null,
    @Json(name = "min") val min: Int,
    @Json(name = "max") val max: Int,
    @Json(name = "isRequired") val isRequired: Boolean,
    @Json(name = "isValid") val isValid: Boolean,
    @Json(name = "validationError") val validationError: List<Error>? = null,
    @Json(name = "regex") val regex: String? = null,
    @Json(name = "isSensitive") val isSensitive: Boolean,
    @Json(name = "relatedFields") val relatedFields: List<CalvovioField.RelatedField>?,
    @Json(name = "options") var options: List<CalvovioField.Option>?,
    @Json(name = "optionsSource") var optionsSource: String? = null,
    @Json(name = "moreInfo") var moreInfo: MoreInfo? = null,
    @Json(name = "isReadOnly") val isReadOnly: Boolean,
    @Json(name = "requiredIf") var requiredIf: RequiredIfBlock? = null,
    @Json(name = "visibleIf") var visibleIf: VisibleIf? = null,
    @Json(name = "serviceProviderFieldId") val serviceProviderFieldId: String? = null,
    @Json(name = "value") var value: Any? = null
)
