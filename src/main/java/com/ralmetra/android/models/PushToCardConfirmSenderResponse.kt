package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a confirm-sender result, which is absent by default, with an errors list that has no
 * default and cannot be null.
 */
@JsonClass(generateAdapter = true)
data class PushToCardConfirmSenderResponse(
	@Json(name = "result")
	val result: PushToCardConfirmSender? = null,

	@Json(name = "errors")
	val errors: List<Error>
)
