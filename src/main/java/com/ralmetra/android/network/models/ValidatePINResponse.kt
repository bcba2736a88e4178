/*
 * Holds the decoded PIN check result; every property has a default, so an absent JSON key leaves
 * false, empty text, or null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class ValidatePINResponse (

    @Json(name = "isLockedOut")
    val lockedOut: Boolean = false,

    @Json(name = "verified")
    val verified: Boolean = false,

    @Json(name = "token")
    val token: String = "",

    @Json(name = "errors")
    val errors: List<Error>? = null
): Serializable
