package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response containing sender details.
 */
@JsonClass(generateAdapter = true)
data class SenderDetailsDto(
    @Json(name = "senderId")
    val senderId: String,

    @Json(name = "senderType")
    val senderType: String,

    @Json(name = "firstName")
    val firstName: String?,

    @Json(name = "lastName")
    val lastName: String?,

    @Json(name = "kycStatus")
    val kycStatus: String?,

    @Json(name = "fields")
    val fields: List<OutputFieldDto>,

    @Json(name = "customerId")
    val customerId: String?,

    @Json(name = "customerName")
    val customerName: String?,

    @Json(name = "customerFundingSource")
    val customerFundingSource: String? = null
)
