/*
 * Models the JSON body that is decoded after a money transfer transaction is committed, with
 * Moshi's generated adapters mapping JSON keys onto properties. Pickup instructions nest inside
 * it, and both classes implement Serializable so a decoded response can travel through Java
 * serialization.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Keys absent from the JSON take these defaults, so -1 ids and empty strings or lists mean "not
 * sent". An explicit JSON null for a non-null property makes Moshi throw instead. Unlike the other
 * lists, disclaimers stays null when absent.
 */
@JsonClass(generateAdapter = true)
data class CommitMoneyTransferTransactionResponse(
    @Json(name = "displaySections")
    var sections: List<CommitMoneyTransferTransactionDisplaySection> = listOf(),
    @Json(name = "footer")
    var footer: ResponseFooter? = null,
    @Json(name = "type")
    var type: String = "",
    @Json(name = "providerId")
    var providerId: Int = -1,
    @Json(name = "moneyTransferId")
    var moneyTransferId: Int = -1,
    @Json(name = "providerName")
    var providerName: String = "",
    @Json(name = "displayFields")
    var fields: List<MoneyTransferFieldsForDisplay> = listOf(),
    @Json(name = "disclaimers")
    var disclaimers: List<Disclaimer>? = null,
    @Json(name = "pickupInstructionsSummary")
    var pickupInstructionsSummary: String = "",
    @Json(name = "pickupInstructions")
    var pickupInstructions: List<PickupInstruction> = listOf(),
    @Json(name = "downloadReceiptUrl")
    val downloadReceiptUrl: String? = null,
    @Json(name = "hasTransactionHold")
    var hasTransactionHold: Boolean = false,
    @Json(name = "transactionHoldText")
    var transactionHoldText: String? = null,
    @Json(name = "logo")
    var logo: String? = null,
) : Serializable {

    /**
     * Every field except additionalInfo has no default, so each is required. A missing one fails
     * decoding of the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class PickupInstruction(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "content")
        val content: String,
        @Json(name = "icon")
        val icon: Int,
        @Json(name = "additionalInfo")
        val additionalInfo: String? = null,
    ) : Serializable
}
