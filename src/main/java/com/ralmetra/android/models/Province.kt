/*
 * A serializable province name and ISO code; only iso has a default.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Province(
    @Json(name = "name") var name: String?,
    @Json(name = "iso") var iso: String? = null
): Serializable
