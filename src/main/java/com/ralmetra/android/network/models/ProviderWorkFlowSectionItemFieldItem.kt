/*
 * Maps one field of a provider workflow section from JSON through Moshi, keeping the server-sent
 * schema (datatype, bounds, regex, options, conditional requiredIf and visibleIf rules, current
 * value) next to mutable state that the client fills in afterwards. The trailing properties with
 * defaults hold that client state.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CalvovioField.MoreInfoModal
import com.ralmetra.android.models.CalvovioField.Option
import com.ralmetra.android.models.CalvovioField.RelatedField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. A JSON object missing min, max, isSensitive,
 * isRequired or isReadOnly fails with JsonDataException, because these are non-null and have no
 * default. Absent keys for properties with defaults keep those defaults.
 */
@JsonClass(generateAdapter = true)
data class ProviderWorkFlowSectionItemFieldItem(
    @Json(name ="name") val name: String?,
    @Json(name="placeholderText") val placeholderText: String?,
    @Json(name ="datatype") val datatype: String?,
    @Json(name ="min") val min: Int,
    @Json(name ="max") val max: Int,
    @Json(name ="isValid") var isValid: Boolean? = null,
    @Json(name ="validationError") val validationError: List<Error>? = null,
    @Json(name ="pattern") var pattern: Any? = null,
    @Json(name ="isSensitive") val isSensitive: Boolean,
    @Json(name ="regex") val regex: String?,
    @Json(name ="relatedFields") var relatedFields: List<RelatedField>? = null,
    @Json(name ="optionsSource") var optionsSource: String? = null,
    @Json(name="options") var options: List<Option>? = null,
    @Json(name = "isRequired") val isRequired: Boolean,
    @Json(name = "isReadOnly") val isReadOnly: Boolean,
    @Json(name = "moreInfo") val moreInfoModal: MoreInfoModal? = null,
    @Json(name = "requiredIf") var requiredIf: RequiredIfBlock? = null,
    @Json(name = "visibleIf") var visibleIf: VisibleIf? = null,
    @Json(name="serviceProviderFieldId") val serviceProviderFieldId: String?,
    @Json(name = "value") var value: Any?,
    var hasValidationErrors: Boolean = false,
    var visibleIfOptionSelected: Boolean = false,
    var displayValue: String = "",
    val clientSideValidationError: MutableList<String> = arrayListOf()
)
