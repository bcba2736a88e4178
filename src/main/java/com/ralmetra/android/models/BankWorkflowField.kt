/*
 * Holds one field of a bank workflow form as parsed from JSON by Moshi, carrying its data type,
 * min and max bounds, validation and visibility rules, choice options and current value.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time, so keys missing from the JSON take the defaults
 * below, while a missing or null name, datatype or serviceProviderFieldId makes parsing fail;
 * value keeps whatever JSON type arrives.
 */
@JsonClass(generateAdapter = true)
data class BankWorkflowField(
  @Json(name = "name") val name: String,
  @Json(name = "placeholderText") val placeholderText: String? = null,
  @Json(name = "datatype") val datatype: String,
  @Json(name = "min") val min: Int = 0,
  @Json(name = "max") val max: Int = 0,
  @Json(name = "isRequired") val isRequired: Boolean = false,
  @Json(name = "isValid") val isValid: Boolean = false,
  @Json(name = "validationError") val validationError: List<String> = listOf(),
  @Json(name = "regex") val regex: String? = null,
  @Json(name = "isSensitive") val isSensitive: Boolean = false,
  @Json(name = "pattern") val pattern: String? = null,
  @Json(name = "relatedFields") val relatedFields: List<String> = listOf(),
  @Json(name = "options") val options: List<BankWorkflowOption> = listOf(),
  @Json(name = "optionsSource") val optionsSource: String? = null,
  @Json(name = "moreInfo") val moreInfo: String? = null,
  @Json(name = "isReadOnly") val isReadOnly: Boolean = false,
  @Json(name = "requiredIf") val requiredIf: String? = null,
  @Json(name = "visibleIf") val visibleIf: String? = null,
  @Json(name = "serviceProviderFieldId") val serviceProviderFieldId: String,
  @Json(name = "value") val value: Any? = null,
)
