package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A country of the catalog: "code" is the two-letter code, "isoCode" the one the top-up and bank
 * calls send, "phoneCode" the dialling code without "+".
 */
@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "id") val id: Int,
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "numericCode") val numericCode: String? = null,
    @Json(name = "phoneCode") val phoneCode: String? = null,
    @Json(name = "iso") val iso: String? = null,
    @Json(name = "isoCode") val isoCode: String? = null
) : Serializable
