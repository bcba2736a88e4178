package com.calvovio.readyremit.sdk

/**
 * Defines the colors that will be used for presentation of the flows based on the color scheme of
 * the user's device at time of flow presentation.
 *
 * @property darkAppearance the color that should be presented where color is needed for a dark color scheme.
 * @property lightAppearance the color that should be presented where color is needed for a light color scheme.
 */
data class ColorSet(
    val darkAppearance: String,
    val lightAppearance: String,
) {
    /**
     * Constructs a [ColorSet] when the same color should be used regardless of the user's color scheme.
     * If you care about light/dark mode, please provide the colors for each mode.
     */
    constructor(anyAppearance: String) : this(anyAppearance, anyAppearance)
}
