package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi-mapped payload of optional strings that describe a step-up request, a merchant and a login
 * prompt. Every field defaults to null, so the JSON may omit any key. The merchantAppUrl property
 * maps to the JSON key "merchantAppRedirectUrl".
 */
@JsonClass(generateAdapter = true)
data class NotificationData(

    @Json(name = "stepupRequestId")
    val stepupRequestId: String? = null,

    @Json(name = "isMobileRequest")
    val isMobileRequest: String? = null,

    @Json(name = "merchantName")
    val merchantName: String? = null,

    @Json(name = "merchantUrl")
    val merchantUrl: String? = null,

    @Json(name = "merchantAppRedirectUrl")
    val merchantAppUrl: String? = null,

    @Json(name = "loginMessage")
    val loginMessage: String? = null,

    @Json(name = "verifyHeader")
    val verifyHeader: String? = null,

    @Json(name = "verifyMessage")
    val verifyMessage: String? = null,

    @Json(name = "loginPath")
    val loginPath: String? = null,

    @Json(name = "transactionAmount")
    val transactionAmount: String? = null,
)
