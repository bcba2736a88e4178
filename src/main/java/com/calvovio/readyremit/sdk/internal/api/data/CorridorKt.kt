/*
 * Maps API DTOs for countries and corridors onto domain models, copying fields and converting each
 * currency with its own toBo.
 */
@file:JvmName("CorridorKt")

package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

fun DestinationCountry.toBo(): CountryBo {
    return CountryBo(name = name, iso2Code = iso2Code, iso3Code = iso3Code)
}

/**
 * Builds the corridor id from the ISO3 code and the method; for example, BRA and CASH_PICKUP give
 * BRA-CASH_PICKUP.
 */
fun Corridor.toBo(): CorridorBo {
    return CorridorBo(
        id = "${destinationCountry.iso3Code}-$transferMethod",
        destinationCountry = destinationCountry.toBo(),
        sourceCurrency = sourceCurrency.map { it.toBo() },
        destinationCurrency = destinationCurrency.map { it.toBo() },
        transferMethod = TransferMethod.find(transferMethod)
    )
}
