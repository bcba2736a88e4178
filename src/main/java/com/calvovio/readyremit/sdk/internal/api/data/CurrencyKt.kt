/*
 * Maps the JSON Currency types to and from the domain CurrencyBo types, field by field.
 * Currency.toBo converts each configuration through CurrencyConfigurationDto.toBo.
 * CurrencyBo.toDto passes no currencyConfigurations, so its result holds Currency's default empty
 * list.
 */
@file:JvmName("CurrencyKt")

package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyConfigurationBo

internal fun Currency.toBo(): CurrencyBo = CurrencyBo(
    name = name,
    iso3Code = iso3Code,
    symbol = symbol,
    decimalPlaces = decimalPlaces,
    roundDirection = roundDirection,
    iso4217Code = iso4217Code,
    currencyConfigurations = currencyConfigurations.map { it.toBo() }
)

internal fun CurrencyBo.toDto(): Currency = Currency(
    name = name,
    iso3Code = iso3Code,
    symbol = symbol,
    decimalPlaces = decimalPlaces,
    roundDirection = roundDirection,
    iso4217Code = iso4217Code
)

internal fun CurrencyConfigurationDto.toBo(): CurrencyConfigurationBo = CurrencyConfigurationBo(
    rspName = rspName,
    decimalPlaces = decimalPlaces,
    roundDirection = roundDirection
)
