/*
 * Maps a raw type string to a sender account type, returning UNKNOWN for any name that matches no
 * constant exactly.
 */
package com.calvovio.readyremit.sdk.core.domain.model

enum class SenderAccountType {
    UNKNOWN,
    CARD;

    companion object {
        internal fun find(value: String): SenderAccountType {
            return try {
                valueOf(value)
            } catch (ex: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
