/*
 * Carries a workflow Id, username, password and ParticipantId as one Moshi-serialized request body
 * whose JSON keys differ from the Kotlin property names.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SaveUserNamePasswordRequestBody (
    @Json(name = "Id")
    val workflowId: String,
    @Json(name = "UserName")
    val username: String,
    @Json(name = "Password")
    val password: String,
    @Json(name = "ParticipantId")
    val participantId: Int
) : Serializable
