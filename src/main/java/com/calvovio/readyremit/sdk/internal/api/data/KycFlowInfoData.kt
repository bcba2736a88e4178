package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a KYC (Know Your Customer) flow response.
 *
 * This class maps to a JSON response and contains
 * the URLs for KYC operations and redirection.
 *
 * @property url URL for accessing the KYC flow
 * @property redirectUrl URL to redirect users to
 */
@JsonClass(generateAdapter = true)
data class KycFlowInfoData(
    @Json(name = "url") val url: String,
    @Json(name = "redirectUrl") val redirectUrl: String
)
