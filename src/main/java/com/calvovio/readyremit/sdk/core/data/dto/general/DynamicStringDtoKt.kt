package com.calvovio.readyremit.sdk.core.data.dto.general

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference

// Extension helpers to convert dynamic string DTOs to business objects
fun DynamicStringDto.toBo(): DynamicStringBo {
    // Missing strings become empty, and a missing reference maps to UNKNOWN, so the business
    // object never holds nulls.
    return DynamicStringBo(
        disclosureId.orEmpty(),
        disclosureReference?.let { DynamicStringReference.fromApiReference(it) } ?: DynamicStringReference.UNKNOWN,
        disclosure.orEmpty()
    )
}
