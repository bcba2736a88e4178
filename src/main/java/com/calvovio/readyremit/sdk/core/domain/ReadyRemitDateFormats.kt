/*
 * Date and time pattern strings. In the ISO datetime pattern, the bracketed optional sections
 * accept zero to six fraction digits before a literal Z.
 */
package com.calvovio.readyremit.sdk.core.domain

internal object ReadyRemitDateFormats {
    const val SIMPLE_ISO_8601_FORMAT = "yyyy-MM-dd"
    const val ISO_DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'"
    const val SIMPLE_DATE_PATTERN = "dd/MM/yyyy"
    const val SIMPLE_US_DATE_PATTERN = "M/d/yyyy"
    const val SIMPLE_DATETIME_PATTERN_WITH_TIMEZONE = "MMMM dd, yyyy hh:mm a 'ET'"
}
