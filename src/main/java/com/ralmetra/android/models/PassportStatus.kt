/*
 * Maps integer passport status codes to named states, with UNKNOWN as the fallback.
 */
package com.ralmetra.android.models

enum class PassportStatus(val value: Int) {
    UNKNOWN(0),
    EXPIRED(1),
    INVALID(2),
    VALID(3);

    companion object {
        /**
         * Returns UNKNOWN for 0 and for any code outside 1..3, for example 7 or -1.
         */
        fun valueOf(value: Int): PassportStatus {
            return when(value) {
                1 -> EXPIRED
                2 -> INVALID
                3 -> VALID
                else -> UNKNOWN
            }
        }
    }
}
