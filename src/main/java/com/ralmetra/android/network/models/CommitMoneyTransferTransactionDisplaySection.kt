/*
 * Display section with an id, label, name and list of items. Every property has a default, so it
 * can be built with no arguments.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommitMoneyTransferTransactionDisplaySection(
        @Json(name = "id") var id: String? = "",
        @Json(name = "label") val label: String?=null,
        @Json(name = "name")  val name: String? =null,
        @Json(name = "fields")  val fields: List<CommitMoneyTransferTransactionDisplaySectionItem>?=null,
    )
