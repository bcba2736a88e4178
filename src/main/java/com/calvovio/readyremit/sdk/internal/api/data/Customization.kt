/*
 * Data model for the customization payload, with JSON keys that match the property names one to
 * one. Every property is required and non-null except hints, which may be absent or null.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customization(
    @Json(name = "primaryColor")
    val primaryColor: String,
    @Json(name = "submitButtonLabel")
    val submitButtonLabel: String,
    @Json(name = "submitBorderRadius")
    val submitBorderRadius: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "texts")
    val texts: CustomizationTexts,
    @Json(name = "inputs")
    val inputs: CustomizationTexts,
    @Json(name = "hints")
    val hints: List<CustomizationHint>?
)
