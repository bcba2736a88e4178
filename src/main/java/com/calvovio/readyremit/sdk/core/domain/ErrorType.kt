/*
 * Classifies failures as network, API, business or unknown. Only API carries codes, and its
 * helpers compare internalErrorCode with ApiErrorCode constants.
 */
package com.calvovio.readyremit.sdk.core.domain

sealed interface ErrorType {
    data object NETWORK : ErrorType

    data class API(
        val internalErrorCode: String? = null,
        val trackableErrorCode: String? = null,
    ) : ErrorType {
        fun maxAmountLimitExceeded(): Boolean =
            internalErrorCode == ApiErrorCode.MAX_AMOUNT_LIMIT_EXCEEDED

        fun minAmountNotSatisfied(): Boolean =
            internalErrorCode == ApiErrorCode.MIN_AMOUNT_NOT_SATISFIED

        fun amountMustBeGreaterThanZero(): Boolean =
            internalErrorCode == ApiErrorCode.AMOUNT_MUST_BE_GREATER_THAN_ZERO

        /**
         * True if internalErrorCode equals any of the three amount codes; a null code gives false.
         */
        val isInvalidAmount: Boolean
            get() = maxAmountLimitExceeded() || minAmountNotSatisfied() || amountMustBeGreaterThanZero()
    }

    data object BUSINESS : ErrorType

    data object UNKNOWN : ErrorType
}
