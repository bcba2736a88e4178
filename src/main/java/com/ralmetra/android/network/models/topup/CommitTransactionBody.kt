/*
 * Request body carrying one transaction id, serialized under the JSON key "id" and made Parcelable
 * through Parcelize.
 */
package com.ralmetra.android.network.models.topup

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CommitTransactionBody(
    @Json(name = "id") val transactionId: Int,
): Parcelable
