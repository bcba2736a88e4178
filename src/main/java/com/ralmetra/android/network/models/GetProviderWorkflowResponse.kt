/*
 * Response of a provider workflow call: field categories plus an optional fraud warning,
 * Serializable for Java serialization, which also needs the list elements to be serializable.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.CalvovioFieldCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetProviderWorkflowResponse(
    @Json(name = "fieldCategories")
    var fieldCategories: List<CalvovioFieldCategory>,
    @Json(name = "fraudWarning")
    var fraudWarning: String?,
) : Serializable
