/*
 * Request body wrapping a single required UserProfile under the JSON key "userProfile".
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.UserProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateUserProfileBody(
  @Json(name = "userProfile")
  val userProfile: UserProfile,
) : Serializable
