/*
 * String codes from API errors; ErrorType.API compares its internalErrorCode against three of them
 * to detect invalid amounts.
 */
package com.calvovio.readyremit.sdk.core.domain

internal object ApiErrorCode {
    const val MIN_AMOUNT_NOT_SATISFIED = "MinLimitOutOfRangeFormat"
    const val MAX_AMOUNT_LIMIT_EXCEEDED = "MaxLimitOutOfRange"
    const val AMOUNT_MUST_BE_GREATER_THAN_ZERO = "AmountGreaterThanZero"
    const val CURRENCY_MISMATCH = "AccountCurrencyCodeDiscrepancyError"
    const val NO_CORRIDOR_FOUND_FOR_VALUE = "NoCorridorFoundForSpecificValues"
}
