/*
 * Defines four button text-case options; reordering them changes each constant's ordinal.
 */
package com.calvovio.readyremit.sdk

enum class ButtonTextCase {
    NONE,
    CAPITALIZE,
    UPPERCASE,
    LOWERCASE,
}
