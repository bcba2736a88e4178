/*
 * Holds the option list of the cash pick-up drop-down; Moshi decodes it from JSON, and it is
 * Java-serializable.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CashPickUpDropDownResponse(
    @Json(name = "options") val options: List<CalvovioField.Option>
):Serializable
