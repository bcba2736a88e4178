package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.CommunicationPreference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an empty JSON object still builds a response with isOk false.
 */
@JsonClass(generateAdapter = true)
data class CommunicationPreferencesResponse(
    @Json(name = "isOk") val isOk: Boolean = false,
    @Json(name = "preferences") var preferences: List<CommunicationPreference>? = null,
    @Json(name = "errors") val errors: List<Error>? = null
)
