/*
 * String helpers that filter characters and convert between decimal text and whole-number
 * integers. toMoneyValue, toDisplayDecimal and convertToIntValue return a zero value instead of
 * throwing on null or malformed input, and iso3ToCountryName returns an empty string for null.
 */
package com.calvovio.readyremit.sdk.utils

import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import java.util.Locale

public fun String.orNull(): String? = this.ifEmpty { null }
public fun String.onlyLetters(): String = this.replace(Regex("[^a-zA-Z]"), "")
public fun String.onlyAlphaNumeric(): String = this.replace(Regex("[^a-zA-Z0-9]"), "")
public fun String.onlyNumbers(): String = this.replace(Regex("[^0-9]"), "")

public fun String?.toMoneyValue(decimalPlaces: Int = 2): Int {
    return try {
        // For example, '12.345' becomes 1234.5 and toInt truncates it to 1234.
        this!!.toBigDecimal().movePointRight(decimalPlaces).toInt()
    } catch (e: Exception) {
        0
    }
}

public fun String?.toDisplayDecimal(decimalPlaces: Int = 2): String {
    return try {
        // Every non-digit is stripped first, so '12.34' becomes 1234 and then '12.34'. A minus
        // sign is dropped, and empty input falls through to '0.00'.
        this!!.onlyNumbers().toBigDecimal().movePointLeft(decimalPlaces).toString()
    } catch (e: Exception) {
        0.toBigDecimal().movePointLeft(decimalPlaces).toString()
    }
}

internal fun String?.iso3ToCountryName(): String {
    return this?.let { CountryCodes.getNameForIsoCode(it) } ?: ""
}

fun String.capitalize(): String {
    return lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

// Parses an amount with ',' or '.' as decimal separator into hundredths; returns 0 if it can't be parsed
fun String?.convertToIntValue(): Int {
   return try {
        val amount = this!!.replace(",", ".").filter { it.isDigit() || it == '.' }
                .split('.')
        // For example, '5,7' pads to 570, '5.678' keeps two digits for 567, and '5' gives 500.
        if (amount.size == 1 || amount[1].isEmpty()) {
            amount[0].toInt() * 100
        } else if (amount[1].length > 2) {
            "${amount[0]}${amount[1].substring(0,2)}".toInt()
        } else {
            "${amount[0]}${amount[1].padEnd(2, '0') }".toInt()
        }
    } catch (e: Exception) {
        0
    }
}

/**
 * '1,234.56' passes, because both separators are removed before parsing.
 */
fun String.isAmount() = this.replace(".", "").replace(",", "").toIntOrNull() != null
fun String.toAmount() = this.replace(".", "").toInt()
