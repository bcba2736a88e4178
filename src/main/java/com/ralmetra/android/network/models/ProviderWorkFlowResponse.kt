/*
 * A workflow response with pages, a footer and errors. Each property defaults to null and can be
 * reassigned after parsing.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderWorkFlowResponse(
    @Json(name = "pages")
    var pages: List<PageItem>? = null,
    @Json(name = "footer")
    var footer: Footer? = null,
    @Json(name = "errors")
    var errors: List<Error>? = null
)
