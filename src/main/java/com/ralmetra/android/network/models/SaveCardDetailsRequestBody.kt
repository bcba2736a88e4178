/*
 * A request body for saving card details in which each property maps to a PascalCase JSON key
 * through @Json, with Moshi generating its adapter at build time.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every parameter is non-null and has no default, so the generated adapter rejects JSON that omits
 * any key or sets one to null.
 */
@JsonClass(generateAdapter = true)
data class SaveCardDetailsRequestBody(
    @Json(name = "Id")
    val workflowId: String,
    @Json(name = "CardId")
    val cardId: Int,
    @Json(name = "CardNumber")
    val cardNumber: String,
    @Json(name = "ExpMonth")
    val expMonth: String,
    @Json(name = "ExpYear")
    val expYear: String,
    @Json(name = "Pin")
    val pin: String,
    @Json(name = "BankProductId")
    val bankProductId: Int,
    @Json(name = "CompanionParticipant")
    val companionParticipant: Boolean,
    @Json(name = "ProductGroupId")
    val productGroupId: Int,
    @Json(name = "ClientId")
    val clientId: Int,
    @Json(name = "Ip")
    val ip: String,
    @Json(name = "ParticipantId")
    val participantId: Int,
    @Json(name = "CardProductId")
    val cardProductId: Int,
    @Json(name = "PageNumber")
    val pageNumber: Int
) : Serializable
