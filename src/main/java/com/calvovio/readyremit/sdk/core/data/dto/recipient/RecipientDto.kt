/*
 * Holds one recipient as read from JSON; every property has a default, so absent names keep their
 * default, and only recipientAccounts can be reassigned after construction.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientDto(
    val recipientId: String = "",
    val senderId: String = "",
    val recipientType: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val fields: List<OutputFieldDto> = emptyList(),
    var recipientAccounts: List<RecipientAccountDto> = emptyList()
)
