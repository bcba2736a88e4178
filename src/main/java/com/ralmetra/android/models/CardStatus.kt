/*
 * Maps card status strings from the server to enum values, and returns UNKNOWN for any
 * unrecognised text.
 */
package com.ralmetra.android.models

enum class CardStatus(val value: String) {
    LOCKED_BY_USER(Key.LOCKED_BY_USER),
    LOCKED_BY_SUPPORT(Key.LOCKED_BY_SUPPORT),
    UNLOCKED(Key.UNLOCKED),
    UNKNOWN("");

    object Key {
        const val LOCKED_BY_USER = "lockedByUser"
        const val LOCKED_BY_SUPPORT = "lockedBySupport"
        const val UNLOCKED = "unlocked"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. An empty string also gives UNKNOWN, whose own
         * value is empty.
         */
        fun from(value: String): CardStatus {
            return when (value) {
                Key.LOCKED_BY_USER -> LOCKED_BY_USER
                Key.LOCKED_BY_SUPPORT -> LOCKED_BY_SUPPORT
                Key.UNLOCKED -> UNLOCKED
                else -> UNKNOWN
            }
        }
    }
}
