/*
 * Holds provider rates and disclaimers, each list defaulting to empty when absent. It also exposes
 * an errors list, empty by default, to satisfy the ErrorsResponse interface.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.core.Error
import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyTransferProviderRatesResponse(
  @Json(name = "providers")
  var providers: List<MoneyTransferProvider> = listOf(),
  @Json(name = "disclaimers")
  var disclaimers: List<Disclaimer> = listOf(),
  @Json(name = "errors")
  override var errors: List<Error> = listOf()
) : ErrorsResponse
