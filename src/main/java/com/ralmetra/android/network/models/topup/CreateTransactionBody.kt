/*
 * Request body naming a product and a mobile number with its country ISO code. Note that the JSON
 * keys mix casing: productId, MobileNumberCountryIso and MobileNumber. It is Parcelable through
 * Parcelize.
 */
package com.ralmetra.android.network.models.topup

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateTransactionBody(
    @Json(name = "productId") val productId: Int,
    @Json(name = "MobileNumberCountryIso") val mobileNumberCountryIso: String,
    @Json(name = "MobileNumber") val mobileNumber: String,
): Parcelable
