/*
 * Holds a bank workflow reply as decoded by Moshi: an optional result, instruction text at the top
 * level, and two separate lists of errors.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON fall back to these defaults, so both error lists come out empty
 * rather than null.
 */
@JsonClass(generateAdapter = true)
data class BankWorkflowResponse(
    @Json(name = "result") val result: BankWorkflowResult? = null,
    @Json(name = "nonFieldValidationErrors") val nonFieldValidationErrors: List<Error> = emptyList(),
    @Json(name = "instructionHeader") val instructionHeader: String? = null,
    @Json(name = "instructionBody") val instructionBody: String? = null,
    @Json(name = "errors") val errors: List<Error> = emptyList()
)
