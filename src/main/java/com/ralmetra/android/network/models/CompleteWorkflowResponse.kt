/*
 * Serializable Moshi model for a workflow completion result: doesPass defaults to false and
 * messages defaults to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompleteWorkflowResponse(
    @Json(name = "doesPass") val doesPass: Boolean = false,
    @Json(name = "messages") val messages: List<String>? = null
) : Serializable
