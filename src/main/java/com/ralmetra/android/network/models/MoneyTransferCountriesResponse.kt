/*
 * Holds the money transfer countries payload. Moshi's generated adapter fills it:
 * moneyTransferCountries is required, an absent sendLimit gives 0.0 and absent restrictions give
 * null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.models.MoneyTransferCountry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyTransferCountriesResponse(
  @Json(name = "moneyTransferCountries")
  val moneyTransferCountries: List<MoneyTransferCountry>,
  @Json(name = "sendLimit")
  val sendLimit: Double = 0.0,
  @Json(name = "restrictions")
  val restrictions: List<Error>? = null,
)
