/*
 * Holds the personal and contact details sent as a single JSON object, with each Kotlin property
 * mapped to a capitalised JSON key; Line2, Province, PhoneCountryId and PhoneNumber may be null,
 * and every other field is required.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * With generateAdapter set, Moshi finds SavePersonalDataRequestBodyJsonAdapter by name rather than
 * reflecting over the constructor, and Serializable allows instances to go through Java
 * serialization.
 */
@JsonClass(generateAdapter = true)
data class SavePersonalDataRequestBody(
    @Json(name = "Id")
    val workflowId: String,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Line1")
    val line1: String,
    @Json(name = "Line2")
    val line2: String?,
    @Json(name = "City")
    val city: String,
    @Json(name = "Province")
    val province: String?,
    @Json(name = "StateId")
    val stateId: Int,
    @Json(name = "CountryId")
    val countryId: Int,
    @Json(name = "PhoneCountryId")
    val phoneCountryId: Int?,
    @Json(name = "IsMobileNumber")
    val isMobileNumber: Boolean,
    @Json(name = "Email")
    val email: String,
    @Json(name = "PhoneNumber")
    val phoneNumber: String?,
    @Json(name = "ZipCode")
    val zipCode: String
) : Serializable
