/*
 * Lists the KYC statuses and maps raw strings to them.
 */
package com.calvovio.readyremit.sdk.kyc

enum class KycStatus {
    ID_REQUIRED,
    PASSED,
    PENDING,
    FAILED,
    SKIPPED,
    UNKNOWN;

    companion object {
        /**
         * Null, or any string that is not an exact case-sensitive name, yields UNKNOWN; "passed"
         * gives UNKNOWN.
         */
        fun find(value: String?): KycStatus {
            return try {
                KycStatus.valueOf(value ?: UNKNOWN.name)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
