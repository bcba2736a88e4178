/*
 * Builds a random eight-character code from uppercase letters and digits, each drawn
 * independently.
 */
package com.calvovio.readyremit.sdk.utils

import java.util.Random
import kotlin.streams.asSequence

internal fun ErrorCode(): String {
    val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    return Random().ints(8, 0, alphabet.length)
        .asSequence()
        .map(alphabet::get)
        .joinToString("")
}
