/*
 * Holds a confirm reply: an optional result and an optional error list, each null when its key is
 * absent.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmResponse(

	@Json(name = "result")
	var result: ReviewConfirmResponse? = null,

	@Json(name = "errors")
	var errors: List<Error>? = null
)
