/*
 * Holds six service flags that are read from and written to JSON under the keys in the Json
 * annotations, each false when absent; only externalWesternUnion differs in case from its JSON
 * key.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MoneyTransferServices(
  @Json(name = "CardToBankAccount") var CardToBankAccount: Boolean = false,
  @Json(name = "CardToCardTransfer") var CardToCardTransfer: Boolean = false,
  @Json(name = "CardToCashPickup") var CardToCashPickup: Boolean = false,
  @Json(name = "directPayEligible") var directPayEligible: Boolean = false,
  @Json(name = "topUp") var topUp: Boolean = false,
  @Json(name = "ExternalWesternUnion") var externalWesternUnion: Boolean = false
) : Serializable
