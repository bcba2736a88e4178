/*
 * Carries the data for completing a workflow. The Json annotations map each Kotlin property to a
 * capitalized JSON key, such as workflowId to Id and preferences to Preferences.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompleteWorkflowRequestBody(
    @Json(name = "Id") val workflowId: String,
    @Json(name = "Preferences") val preferences: List<String>,
    @Json(name = "ProductGroupId") val productGroupId: Int,
    @Json(name = "Ip") val ip: String,
    @Json(name = "ParticipantId") val participantId: Int,
    @Json(name = "ClientId") val clientId: Int,
) : Serializable
