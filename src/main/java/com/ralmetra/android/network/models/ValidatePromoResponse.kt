/*
 * Response to a promo validation carrying the provider id, quotes and errors, none defaulted;
 * errors overrides the ErrorsResponse member so shared error handling can read it.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.MoneyTransferProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
class ValidatePromoResponse(

    @Json(name = "serviceProviderId")
    val serviceProviderId: Int,
    @Json(name = "quotes")
    val quotes: List<MoneyTransferProvider.Quote>,
    @Json(name = "errors")
    override val errors: List<Error>
) : ErrorsResponse, Serializable
