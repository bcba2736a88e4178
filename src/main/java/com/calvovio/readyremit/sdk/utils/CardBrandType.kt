/*
 * Card brand names that leave matching payment account values unmasked.
 */
package com.calvovio.readyremit.sdk.utils

internal enum class CardBrandType(val value: String) {
    VISA("Visa"),
    MASTERCARD("Mastercard"),
    MAESTRO("Maestro")
}
