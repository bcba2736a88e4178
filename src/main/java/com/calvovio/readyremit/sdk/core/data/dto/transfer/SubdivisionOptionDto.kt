/*
 * Wire shape of one subdivision option: a code and a name, both nullable.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubdivisionOptionDto(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?
)
