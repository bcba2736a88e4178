package com.ralmetra.android.network.models

import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Model for a MoneyTransfer
 */
@JsonClass(generateAdapter = true)
public data class MoneyTransferTransactionDetails(

  @Json(name = "availableActions")
  public var availableActions: List<AvailableAction>? = listOf(),

  @Json(name = "displayFields")
  public var displayFields: List<MoneyTransferFieldsForDisplay>? = listOf(),

  @Json(name = "disclaimers")
  public var disclaimers: List<Disclaimer> = listOf(),

  @Json(name = "logo")
  var logo: String? = "",

  @Json(name = "providerId")
  var providerId: Int = 0,

  @Json(name = "providerName")
  var providerName: String? = "",

  @Json(name = "pickupInstructionsSummary")
  var pickupInstructionsSummary: String? = "",

  @Json(name = "pickupInstructions")
  var pickupInstructions: List<CommitMoneyTransferTransactionResponse.PickupInstruction>? =
    listOf(),

  @Json(name = "downloadReceiptUrl")
  var receiptUrl: String? = ""

) : Serializable
