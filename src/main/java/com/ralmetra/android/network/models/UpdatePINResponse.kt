/*
 * Response to a PIN update: title and description default to null when absent, while errors is
 * required and exposed through ErrorsResponse.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdatePINResponse(
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "errors")
  override val errors: List<Error>,
) : ErrorsResponse, Serializable
