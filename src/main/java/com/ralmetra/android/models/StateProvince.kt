/*
 * A region with a required name and an optional code, null by default, serialized by
 * StateProvinceJsonAdapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StateProvince(
    @Json(name = "name")
    var name: String,
    @Json(name = "code")
    var code: String? = null
) : Serializable
