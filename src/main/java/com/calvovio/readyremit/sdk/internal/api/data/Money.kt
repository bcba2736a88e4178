/*
 * Holds a server amount as an Int in minor units together with its currency.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.squareup.moshi.JsonClass

/**
 * An amount in minor units of its currency: value 12345 with 2 decimal places is 123.45.
 */
@JsonClass(generateAdapter = true)
data class Money(
    val value: Int,
    val currency: Currency,
)

/**
 * The value passes through unchanged, still in minor units; only the currency is converted.
 */
internal fun Money.toBo(): MoneyBo = MoneyBo(
    value = value,
    currency = currency.toBo()
)
