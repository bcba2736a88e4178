package com.ralmetra.android.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A saved card that card-to-card transfers can go to; only the last six digits come back.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Recipient(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "lastSix") val lastSix: String
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class CreationBody(
        @Json(name = "name") val name: String,
        @Json(name = "cardNumber") val cardNumber: String,
        @Json(name = "expirationMonth") val expirationMonth: Int,
        @Json(name = "expirationYear") val expirationYear: Int
    )
}
