/*
 * Carries an IsOk flag and a Message flag, both booleans defaulting to false.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
  @Json(name = "IsOk")
  var isOK: Boolean = false,

  @Json(name = "Message")
  var message: Boolean = false
)
