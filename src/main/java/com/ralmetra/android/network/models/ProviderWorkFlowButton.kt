/*
 * Holds one workflow button. The three strings have no defaults but may be null, and actionContent
 * defaults to null and stays mutable.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderWorkFlowButton(
    @Json(name = "actionType")
    val actionType: String?,
    @Json(name = "displayType")
    val displayType: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "actionContent")
    var actionContent: Any? = null
)
