/*
 * Converts the SDK's public theming settings (colors, shapes and button style) into Bundles, and
 * Bundles back into the RrColors, RrShapes and RrButtonScheme values the UI uses. Each toBundle
 * writes string, float or boolean entries under fixed keys, and the matching build function reads
 * those same keys, so renaming a key on one side means renaming it on the other. Readers accept a
 * null Bundle and missing keys, and fill the gaps with null results or defaults.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.ColorPalette
import com.calvovio.readyremit.sdk.ColorTintUtils
import com.calvovio.readyremit.sdk.RrButtonScheme
import com.calvovio.readyremit.sdk.RrColorScheme
import com.calvovio.readyremit.sdk.RrShapesScheme

/**
 * Packages SDK-level theming into a [Bundle].
 */
internal fun RrColorScheme.toBundle(): Bundle = Bundle().apply {
    // An absent appearance is stored as a null entry, so getBundle on that key later yields null
    // and buildRrColors returns null for it.
    putBundle("light", lightAppearance?.toBundle())
    putBundle("dark", darkAppearance?.toBundle())
}

/**
 * Stores each palette field as a hex string under a key equal to its property name; null fields
 * stay null and later read back as transparent.
 */
internal fun ColorPalette.toBundle(): Bundle = Bundle().apply {
    putString("colorPrimary", colorPrimary)
    putString("colorPrimaryTint", colorPrimaryTint)
    putString("colorTextPrimary", colorTextPrimary)
    putString("colorTextSecondary", colorTextSecondary)
    putString("colorTextLink", colorTextLink)
    putString("colorForeground", colorForeground)
    putString("colorBackground", colorBackground)
    putString("inputBackgroundColor", inputBackgroundColor)
    putString("inputBorderColor", inputBorderColor)
    putString("colorDivider", colorDivider)
    putString("colorSuccess", colorSuccess)
    putString("colorDanger", colorDanger)
    putString("colorDangerTint", colorDangerTint)
    putString("loadingBackgroundColor", loadingBackgroundColor)
    putString("loadingSpinnerColor", loadingSpinnerColor)
    putString("loadingTextColor", loadingTextColor)
    putString("colorWarning", colorWarning)
    putString("buttonPrimaryBackgroundColor", buttonPrimaryBackgroundColor)
    putString("buttonPrimaryTextColor", buttonPrimaryTextColor)
    putString("buttonSecondaryBorderColor", buttonSecondaryBorderColor)
    putString("buttonSecondaryTextColor", buttonSecondaryTextColor)
}

@Composable
internal fun Bundle?.buildRrColors(isLight: Boolean = true): RrColors? {
    // A null Bundle means no palette was supplied, so the caller gets null rather than a palette
    // of transparent colors.
    if (this == null) return null

    // Primary and danger are the only entries with fixed fallback hex values, and both feed the
    // tint calculations below.
    val primaryHex = getString("colorPrimary") ?: "#934AE0"
    val dangerHex = getString("colorDanger") ?: "#AA220F"

    // Missing entries resolve to a fully transparent color
    fun colorFromString(value: String?) = Color(value?.let { string -> android.graphics.Color.parseColor(string) } ?: 0)

    // The stored colorPrimaryTint and colorDangerTint strings are never read here; both tints are
    // recomputed from the base hex for light or dark mode. A malformed hex string makes parseColor
    // throw IllegalArgumentException.
    return RrColors(
        colorPrimary = colorFromString(primaryHex),
        colorPrimaryTint = colorFromString(ColorTintUtils.colorPrimaryTint(primaryHex, isLight)),
        colorTextPrimary = colorFromString(getString("colorTextPrimary")),
        colorTextSecondary = colorFromString(getString("colorTextSecondary")),
        colorTextLink = colorFromString(getString("colorTextLink")),
        colorForeground = colorFromString(getString("colorForeground")),
        colorBackground = colorFromString(getString("colorBackground")),
        inputBackgroundColor = colorFromString(getString("inputBackgroundColor")),
        inputBorderColor = colorFromString(getString("inputBorderColor")),
        colorDivider = colorFromString(getString("colorDivider")),
        colorDanger = colorFromString(dangerHex),
        colorDangerTint = colorFromString(
            ColorTintUtils.colorDangerTint(dangerHex, isLight),
        ),
        colorSuccess = colorFromString(getString("colorSuccess")),
        loadingBackgroundColor = colorFromString(getString("loadingBackgroundColor")),
        loadingSpinnerColor = colorFromString(getString("loadingSpinnerColor")),
        loadingTextColor = colorFromString(getString("loadingTextColor")),
        colorWarning = colorFromString(getString("colorWarning")),
        buttonPrimaryTextColor = colorFromString(getString("buttonPrimaryTextColor")),
        buttonPrimaryBackgroundColor = colorFromString(getString("buttonPrimaryBackgroundColor")),
        buttonSecondaryTextColor = colorFromString(getString("buttonSecondaryTextColor")),
        buttonSecondaryBorderColor = colorFromString(getString("buttonSecondaryBorderColor")),
    )
}

internal fun RrShapesScheme.toBundle(): Bundle = Bundle().apply {
    // Only the raw dp number is stored, and buildRrShapes rebuilds both the shape and the radius
    // from it.
    putFloat("inputFieldCornerRadius", inputFieldCornerRadius.value)
}

@Composable
internal fun Bundle?.buildRrShapes(): RrShapes? {
    if (this == null) return null

    // getFloat returns 0f for a missing key, so an absent radius gives square input-field corners
    // of 0.dp.
    return RrShapes(
        inputField = RoundedCornerShape(getFloat("inputFieldCornerRadius").dp),
        inputFieldCornerRadius = getFloat("inputFieldCornerRadius").dp,
    )
}

internal fun RrButtonScheme.toBundle(): Bundle = Bundle().apply {
    // The enum is stored by name so that buildRrButtonScheme can restore it with valueOf, and the
    // radius is stored as its dp number.
    putString("buttonTextCase", buttonTextCase.name)
    putBoolean("buttonPrimaryTextShadow", buttonPrimaryTextShadow)
    putFloat("buttonRadius", buttonRadius.value)
}

internal fun Bundle?.buildRrButtonScheme(): RrButtonScheme {
    // Without a Bundle, the scheme's own constructor defaults apply.
    if (this == null) return RrButtonScheme()

    val caseStr = getString("buttonTextCase")
    // Unknown or missing case names fall back to NONE
    val btc = caseStr?.let {
        try {
            ButtonTextCase.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: ButtonTextCase.NONE

    // Missing entries default to no text shadow and a 4.dp radius.
    return RrButtonScheme(
        buttonTextCase = btc,
        buttonPrimaryTextShadow = getBoolean("buttonPrimaryTextShadow", false),
        buttonRadius = getFloat("buttonRadius", 4f).dp,
    )
}
