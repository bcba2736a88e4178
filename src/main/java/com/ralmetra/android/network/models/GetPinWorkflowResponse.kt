/*
 * Holds the fields list and the forgot-PIN description text; neither has a default, so JSON input
 * must supply both keys.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.CalvovioField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetPinWorkflowResponse(
    @Json(name = "fields")
    val fields: List<CalvovioField>,
    @Json(name = "forgotPINDescription")
    val forgotPINDescription: String
): Serializable
