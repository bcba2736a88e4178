package com.calvovio.readyremit.sdk.utils

import com.calvovio.readyremit.sdk.internal.api.data.Money
import java.math.BigDecimal
import java.util.Locale

/**
 * Creates Money formatted string according to currency requirements
 *
 * @param customValue value to be used instead of value from Money object
 *
 * @return String with formatted value of the amount in currency
 */
internal fun Money.getDisplayValue(
    customValue: Int? = null,
    showCurrency: Boolean = true,
    useSymbol: Boolean = false
): String {
    // customValue is in minor units like value. For example 12345 with 2 decimals gives "123.45".
    val currencyValue = customValue ?: value

    val bigDecimalValue = BigDecimal.valueOf(currencyValue.toLong())
        .movePointLeft(currency.decimalPlaces)

    // Uses the default locale, so the decimal separator can be a comma.
    val displayString = String.format(
        "%.${currency.decimalPlaces}f",
        bigDecimalValue
    )

    return buildString {
        if (useSymbol) {
            // Falls back to "$" when the currency has no symbol.
            append(currency.symbol.orNull() ?: "$")
        }
        append(displayString)
        if (showCurrency) {
            append(" ${currency.iso3Code}")
        }
    }
}

/**
 * Same as getDisplayValue but always uses Locale.US, so the separator is a dot, e.g. "123.45 USD".
 */
internal fun Money.getDefaultDisplayValue(
    customValue: Int? = null,
    showCurrency: Boolean = true
): String {
    val currencyValue = customValue ?: value

    val bigDecimalValue = BigDecimal.valueOf(currencyValue.toLong())
        .movePointLeft(currency.decimalPlaces)

    return String.format(
        Locale.US,
        "%.${currency.decimalPlaces}f",
        bigDecimalValue
    ) + if (showCurrency) " ${currency.iso3Code}" else ""
}
