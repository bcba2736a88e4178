package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body identifying a card to lock or unlock; serialized as `cardid`.
 */
@JsonClass(generateAdapter = true)
data class CardLockUnlockRequest(
    @Json(name = "cardid")
    val cardId: String,
)
