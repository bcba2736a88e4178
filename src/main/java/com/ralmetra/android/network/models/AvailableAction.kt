/*
 * Moshi model with mutable title, text and directive list; an absent key takes an empty value,
 * while an explicit JSON null stays null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableAction(
    @Json(name = "title") var title: String? = "",
    @Json(name = "text") var text: String? = "",
    @Json(name = "directives") var directives: List<AvailableActionDirective>? = listOf(),
)
