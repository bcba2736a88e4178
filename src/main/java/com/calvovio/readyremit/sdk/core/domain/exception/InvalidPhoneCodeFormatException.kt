/*
 * Keeps the unparseable phone code as a field and inside its message.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

data class InvalidPhoneCodeFormatException(
    val phoneCode: String
) : RuntimeException("The phone code $phoneCode is not valid and cannot be parsed to an integer number.")
