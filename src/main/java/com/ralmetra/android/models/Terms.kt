/*
 * Holds terms text and two flags for Moshi to read and write, with every field defaulted so absent
 * keys still parse.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Terms(
        @Json(name = "termsAndConditions")
        val termsAndConditions: String? = null,
        @Json(name = "isOk")
        val isOk: Boolean = false,
        @Json(name = "isNotOk")
        val isNotOk: Boolean = false
) : Serializable
