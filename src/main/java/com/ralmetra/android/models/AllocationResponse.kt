/*
 * Holds a parsed allocation reply made of optional rows, rate disclaimers and errors, each left
 * null when its key is absent.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllocationResponse(
    @Json(name = "fields")
    val fields: List<AllocationRow>? = null,
    @Json(name = "disclaimers")
    val disclaimers: List<RatesDisclaimer>? = null,
    @Json(name = "errors")
    val errors: List<Error>? = null
)
