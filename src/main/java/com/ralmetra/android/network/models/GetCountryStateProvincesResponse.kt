/*
 * Holds the stateProvinces list of a response as a serializable value, with an empty list as the
 * default when the argument is left out.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.StateProvince
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetCountryStateProvincesResponse(
    @Json(name = "stateProvinces")
    val stateProvinces: List<StateProvince> = emptyList()
): Serializable
