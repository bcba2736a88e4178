/*
 * Value pair of the KYC flow URL and its redirect URL.
 */
package com.calvovio.readyremit.sdk.kyc

internal data class KycFlowInfo(
    val url: String,
    val redirectUrl: String,
)
