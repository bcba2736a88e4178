/*
 * Reformats a date string written in one of a few accepted patterns into the default locale's
 * medium-length localized date.
 */
package com.calvovio.readyremit.sdk.core.domain

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class RrDateFormatter {

    private val supportedDateFormats = setOf(
        "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'",
        "yyyy-MM-dd",
        "dd/MM/yyyy",
        "M/d/yyyy",
    )

    fun formatDateFromString(
        date: String,
        inputFormat: String,
    ): String {
        // Only exact matches from supportedDateFormats pass; an equivalent pattern spelled
        // differently still throws.
        if (inputFormat !in supportedDateFormats) {
            throw NotSupportedDateFormatException(dateFormat = inputFormat)
        }

        // Only the date part is kept; any time fields are dropped.
        return LocalDate
            .parse(date, DateTimeFormatter.ofPattern(inputFormat))
            .format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault()),
            )
    }
}
