/*
 * Wraps the recipient list; its one property has no default, so it is required.
 */
package com.calvovio.readyremit.sdk.core.data.dto.recipient

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientsDto(
    val recipients: List<RecipientDto>
)
