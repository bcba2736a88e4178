/*
 * Produces tint hex strings by mixing a given color with white for a light scheme or a fixed dark
 * gray for a dark scheme, channel by channel. Input that Color.parseColor rejects is treated as
 * black.
 */
package com.calvovio.readyremit.sdk

import android.graphics.Color

internal object ColorTintUtils {

    private const val DARK_BASE_HEX = "#1F1F1F" // Dark base color
    private const val WHITE_HEX = "#FFFFFF"

    fun colorPrimaryTint(primaryHex: String, isLight: Boolean): String {
        return blendColors(primaryHex, if(isLight) WHITE_HEX else DARK_BASE_HEX, 0.1f)
    }

    fun colorDangerTint(dangerHex: String, isLight: Boolean): String {
        // In the dark scheme the danger color keeps 25% of its weight instead of 10%.
        return blendColors(dangerHex, if(isLight) WHITE_HEX else DARK_BASE_HEX, if (isLight) 0.1f else 0.25f)
    }

    fun blendColors(primaryHex: String, baseHex: String, primaryRatio: Float): String {
        val primaryColor = parseColor(primaryHex)
        val baseColor = parseColor(baseHex)
        val r = blendComponent(Color.red(primaryColor), Color.red(baseColor), primaryRatio)
        val g = blendComponent(Color.green(primaryColor), Color.green(baseColor), primaryRatio)
        val b = blendComponent(Color.blue(primaryColor), Color.blue(baseColor), primaryRatio)
        // Alpha is dropped, so the result is always six hex digits.
        return String.format("#%02X%02X%02X", r, g, b)
    }

    private fun parseColor(hex: String): Int {
        return try {
            Color.parseColor(hex)
        } catch (e: IllegalArgumentException) {
            Color.BLACK // Fallback for invalid hex
        }
    }

    private fun blendComponent(primary: Int, base: Int, ratio: Float): Int {
        // toInt truncates, so red 255 over base 31 at 0.1 gives 25.5 + 27.9 = 53.4, which becomes
        // 53.
        return (primary * ratio + base * (1 - ratio)).toInt().coerceIn(0, 255)
    }
}
