/*
 * Decides whether a sender account's expiration has passed, reading an MMYY value such as "0125"
 * from its fields.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import java.time.LocalDate
import java.time.YearMonth

fun SenderAccountBo.isExpired(today: LocalDate = LocalDate.now()): Boolean {
    val s = fields.stringValueFor("EXPIRATION_DATE").orEmpty()
    // Missing values or values of the wrong length count as not expired.
    if (s.length != 4) return false
    val month = s.substring(0, 2).toIntOrNull() ?: return false
    val year = ("20" + s.substring(2, 4)).toIntOrNull() ?: return false
    // Expiry falls after the month's last day, so "0125" is still valid on 31 January 2025.
    return YearMonth.of(year, month).atEndOfMonth().isBefore(today)
}
