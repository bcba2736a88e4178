/*
 * Holds the auth reply: an optional result payload and a required list of errors.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadyRemitAuthResponse(
  @Json(name = "result") val result: ReadyRemitContent? = null,
  @Json(name = "errors") val errors: List<Error>
)
