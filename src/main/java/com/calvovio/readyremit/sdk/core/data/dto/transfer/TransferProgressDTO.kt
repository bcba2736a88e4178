/*
 * Wire shape of a transfer progress reply: an optional transfer id and a raw record status string.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferProgressDTO(

    @Json(name = "transferId")
    val transferId: String?,

    @Json(name = "transferRecordStatus")
    val transferRecordStatus: String?
)
