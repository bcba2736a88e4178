/*
 * Moshi model for a reply carrying two flags, each defaulting to false, and Serializable for Java
 * serialization.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GenericResponse(
    @Json(name = "isOk")
    val isOk: Boolean = false,
    @Json(name = "isNotOk")
    val isNotOk: Boolean = false
) : Serializable
