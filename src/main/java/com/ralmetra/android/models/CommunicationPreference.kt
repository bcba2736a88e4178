/*
 * Holds one communication preference decoded from JSON by id, label and text, and checked is local
 * state that defaults to true.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunicationPreference(
    @Json(name = "id") var id: String,
    @Json(name = "label") var label: String,
    @Json(name = "text") var text: String,
    @Transient var checked: Boolean = true
) : Serializable
