package com.calvovio.readyremit.sdk.core.data.dto.general

import com.squareup.moshi.JsonClass

// DTO holding a list of dynamic strings (disclosures)
@JsonClass(generateAdapter = true)
data class DynamicStringResponseDto(
    val disclosures: List<DynamicStringDto> = emptyList()
)
