/*
 * Models an enrollment reply carrying page numbers, ok and not-ok flags, and an optional list of
 * errors.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a key missing from the JSON yields 0, false or null instead of
 * an error.
 */
@JsonClass(generateAdapter = true)
@Suppress("DataClassContainsFunctions")
data class EnrollmentResponse(

  @Json(name = "nextPage")
  val nextPage: Int = 0,

  @Json(name = "pageNumber")
  val pageNumber: Int = 0,

  @Json(name = "previousPage")
  val previousPage: Int = 0,

  @Json(name = "isOk")
  val isOk: Boolean = false,

  @Json(name = "isNotOk")
  val isNotOk: Boolean = false,

  @Json(name = "errors")
  val errors: List<Error>? = null,
)
