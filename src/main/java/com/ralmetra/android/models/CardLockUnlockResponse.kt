/*
 * Card lock or unlock result: a success flag that is false unless given, and a required error
 * list.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardLockUnlockResponse(
    @Json(name = "success") var success: Boolean = false,
    @Json(name = "errors") val errors: List<ErrorItem>,
)
