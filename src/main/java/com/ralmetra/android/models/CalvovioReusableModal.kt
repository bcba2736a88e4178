/*
 * Moshi-generated adapters map these serializable data classes to JSON objects. An Action's
 * actionContent can hold another modal, so modals can nest to any depth, ending where
 * actionContent is null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CalvovioReusableModal(
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String,
  @Json(name = "actions") val actions: List<Action>
) : Serializable {
  @JsonClass(generateAdapter = true)
  data class Action(
    @Json(name = "title") val title: String,
    @Json(name = "actionType") val actionType: Int,
    @Json(name = "displayType") val displayType: Int,
    @Json(name = "actionContent") val actionContent: CalvovioReusableModal?,
  ) : Serializable
}
