/*
 * Runtime exception for an unsupported date format; its default message includes the format string
 * and points to ReadyRemitDateFormats.
 */
package com.calvovio.readyremit.sdk.core.domain

internal class NotSupportedDateFormatException(
    private val dateFormat: String,
    msg: String = "The given date format $dateFormat is not supported. " +
        "Please set one from ReadyRemitDateFormats.",
) : RuntimeException(msg)
