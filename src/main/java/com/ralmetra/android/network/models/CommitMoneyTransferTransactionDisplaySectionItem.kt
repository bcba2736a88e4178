/*
 * Moshi model for one row of a money-transfer display section, read and written by its JSON
 * adapter, where every property has a default, so any key may be absent from the JSON.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is the only var, and its default of -1 is what a missing "id" key yields.
 */
@JsonClass(generateAdapter = true)
data class CommitMoneyTransferTransactionDisplaySectionItem(
    @Json(name = "id")
    var id: Int = -1,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "formattedValue")
    val formattedValue: String? = null,
    @Json(name = "disclaimerId")
    val disclaimerId: String? = null,
    @Json(name = "superscript")
    val superscript: Any? = null,
    @Json(name = "originalFormattedValue")
    val originalFormattedValue: String? = null
)
