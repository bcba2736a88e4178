/*
 * Holds the confirm-sender payload under the JSON names listed. Every property is nullable and
 * defaults to null, so any key may be missing from the input.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToCardConfirmSender(
	@Json(name = "transferMethod")
	val transferMethod: String? = null,

	@Json(name = "rsp")
	val rsp: String? = null,

	@Json(name = "page")
	val page: SenderPageContent? = null,

	@Json(name = "needsToConfirmSenderDetails")
	val needsToConfirmSenderDetails: Boolean? = null,

	@Json(name = "authToken")
	val authToken: String? = null,

	@Json(name = "senderId")
	val senderId: String? = null

)
