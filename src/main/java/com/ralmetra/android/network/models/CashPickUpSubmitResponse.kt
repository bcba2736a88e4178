package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body of the cash pick-up submit call.
 */
@JsonClass(generateAdapter = true)
public data class CashPickUpSubmitResponse(
    @Json(name = "pages") var pages: List<PageItem>? = null,
    @Json(name = "footer") var footer: Footer? = null,
    @Json(name = "result") var result: ReviewConfirmResponse? = null,
    @Json(name = "errors") var errors: List<com.ralmetra.android.core.Error>? = null,
)
