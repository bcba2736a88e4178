/*
 * Moshi model for one transfer section: id defaults to 0, title is nullable with no default, and
 * fields defaults to null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommitMoneyTransferTransactionSectionItem(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "title") val title: String?,
    @Json(name = "fields") var fields: List<MoneyTransferFieldsForDisplay>? = null
)
