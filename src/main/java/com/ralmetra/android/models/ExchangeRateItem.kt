/*
 * Holds one exchange-rate quote decoded from JSON by Moshi's generated adapters, which map each
 * listed JSON key to its property. The outer item carries the quote details and nests the numeric
 * rate as a separate type. Both types implement Serializable, so a quote can go through Java
 * serialization as one object graph.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails if exchangeRate, validForNextMSecs or isDoddFrank is missing,
 * because they are non-null with no default. An absent isLiftingFee becomes false, and absent
 * nullable fields become null.
 */
@JsonClass(generateAdapter = true)
data class ExchangeRateItem(@Json(name = "exchangeRate") val exchangeRate: ExchangeRate,
                            @Json(name = "formattedExchangeRate") val formattedExchangeRate: String?,
                            @Json(name = "providerReferenceId") val providerReferenceId: String?,
                            @Json(name = "fxAmount") val fxAmount: Double?,
                            @Json(name = "rateLogGuid") val rateLogGuid: String?,
                            @Json(name = "validForNextMSecs") val validForNextMSecs: Int,
                            @Json(name = "feeAmount") val feeAmount: Double?,
                            @Json(name = "earliestDate") val earliestDate: String?,
                            @Json(name = "beneficiaryReceives") val beneficiaryReceives: String?,
                            @Json(name = "providerId") val providerId: Int?,
                            @Json(name = "providerClientId") val providerClientId: String?,
                            @Json(name = "providerUserId") val providerUserId: String?,
                            @Json(name = "providerClientSigningKey") val providerClientSigningKey: String?,
                            @Json(name = "isDoddFrank") val isDoddFrank: Boolean,
                            @Json(name = "nonDoddFrankConfirmation") val nonDoddFrankConfirmation: String?,
                            @Json(name = "isLiftingFee") val isLiftingFee: Boolean = false,
                            @Json(name = "liftingFeeConfirmation") val liftingFeeConfirmation: String?
) : Serializable {
    // This type must stay Serializable, or serializing the outer item fails on this field. It
    // stores rate and significantDecimals as given and does no rounding.
    @JsonClass(generateAdapter = true)
    data class ExchangeRate(
        @Json(name = "rate") val rate: Double,
        @Json(name = "significantDecimals") val significantDecimals: Int
    ) : Serializable
}
