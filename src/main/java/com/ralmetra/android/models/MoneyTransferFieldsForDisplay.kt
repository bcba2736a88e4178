/*
 * Holds one money-transfer field shown for display, as a serializable data class whose properties
 * are all mutable, nullable and defaulted.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi reads an absent key as the default shown (0 or an empty string) and an explicit JSON null
 * as null.
 */
@JsonClass(generateAdapter = true)
data class MoneyTransferFieldsForDisplay(
    @Json(name = "id") var id: Int? = 0,
    @Json(name = "label") var label: String? = "",
    @Json(name = "type") var type: String? = "",
    @Json(name = "formattedValue") var formattedValue: String? = "",
    @Json(name = "originalFormattedValue") var originalFormattedValue: String? = "",
    @Json(name = "disclaimerId") var disclaimerId: String? = ""
) : Serializable
