/*
 * Describes one country read from JSON: a required integer id plus six optional identifier and
 * name strings, each null when missing.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryBlock(
	@Json(name = "id")
	val id: Int,

	@Json(name = "code")
	val code: String?,

	@Json(name = "iso")
	val iso: String?,

	@Json(name = "name")
	val name: String?,

	@Json(name = "numericCode")
	val numericCode: String?,

	@Json(name = "phoneCode")
	val phoneCode: String?,

	@Json(name = "isoCode")
	val isoCode: String?
)
