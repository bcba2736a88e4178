/*
 * Holds one transfer status entry: name, status and change date, all as text.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferStatusDto(
    val name: String,
    val status: String,
    val changedDate: String,
)
