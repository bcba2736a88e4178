/*
 * Holds currencies and errors as nullable lists. An absent key leaves its property null, not
 * empty.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyResponse(
    @Json(name = "currencies") val currencies: List<String>? = null,
    @Json(name = "errors") val errors: List<Error>? = null
)
