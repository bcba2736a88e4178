package com.calvovio.readyremit.sdk.core.data.dto.general

import com.squareup.moshi.JsonClass

// DTO representing a dynamic string (disclosure)
@JsonClass(generateAdapter = true)
data class DynamicStringDto(
    val disclosureReference: String? = null,
    val disclosureId: String? = null,
    val disclosure: String? = null,
)
