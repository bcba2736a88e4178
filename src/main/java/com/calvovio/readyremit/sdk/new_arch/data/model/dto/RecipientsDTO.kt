/*
 * Wraps a list of Recipient objects under the JSON key recipients for Moshi mapping.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("Please use RecipientsDto from core.data")
data class RecipientsDTO(
    val recipients: List<Recipient>
)
