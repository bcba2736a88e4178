package com.calvovio.readyremit.sdk

/**
 * Theme appearance for light and dark modes.
 *
 * Usage:
 * ```kotlin
 * // Full custom theme
 * val customScheme = RrColorScheme(
 *     lightAppearance = myLightTheme,
 *     darkAppearance = myDarkTheme
 * )
 *
 * // Use defaults
 * val defaultScheme = RrColorScheme.default()
 * ```
 */
public data class RrColorScheme(
    public val darkAppearance: ColorPalette? = null,
    public val lightAppearance: ColorPalette? = null
){
    public companion object {
        /**
         * The flag passed to ColorPalette.default is true for the light palette and false for the
         * dark one. A scheme built through the constructor instead may leave either palette null.
         */
        public fun default(): RrColorScheme = RrColorScheme(
            lightAppearance = ColorPalette.default(true),
            darkAppearance = ColorPalette.default(false)
        )
    }
}
