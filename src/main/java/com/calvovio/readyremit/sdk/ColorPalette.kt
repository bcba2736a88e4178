package com.calvovio.readyremit.sdk

/**
 * Every color is a "#RRGGBB" hex string and is not validated here. Callers must supply that form
 * themselves.
 */
data class ColorPalette(
    val colorBackground: String,
    val colorPrimary: String,
    val colorPrimaryTint: String,
    val colorDanger: String,
    val colorDangerTint: String,
    val colorDivider: String,
    val colorForeground: String,
    val inputBackgroundColor: String,
    val inputBorderColor: String,
    val loadingBackgroundColor: String,
    val loadingSpinnerColor: String,
    val loadingTextColor: String,
    val colorSuccess: String,
    val colorTextPrimary: String,
    val colorTextSecondary: String,
    val colorTextLink: String,
    val colorWarning: String,
    val buttonPrimaryBackgroundColor: String,
    val buttonPrimaryTextColor: String,
    val buttonSecondaryBorderColor: String,
    val buttonSecondaryTextColor: String,
) {
    companion object {
        /**
         * The light parameter defaults to true, so default() with no argument gives the light
         * palette.
         */
        fun default(light: Boolean = true): ColorPalette {
            // Light and dark values differ only where the dark theme needs its own contrast.
            // colorSuccess and buttonPrimaryTextColor keep one value for both themes.
            val colorPrimary = if (light) "#934AE0" else "#844FBB"
            val colorDanger = if (light) "#AA220F" else "#ED7083"
            val colorBackground = if (light) "#F3F4F6" else "#111111"
            // This matches colorBackground in both themes, so the loading screen blends with the
            // page. Changing one without the other makes the loading screen stand out.
            val loadingBackgroundColor = if (light) "#F3F4F6" else "#111111"
            val loadingSpinnerColor = if (light) "#934AE0" else "#844FBB"
            // The tints are computed from the chosen primary and danger values and the same light
            // flag. Overriding colorPrimary or colorDanger through copy() leaves the tints derived
            // from the defaults.
            return ColorPalette(
                colorBackground = colorBackground,
                colorPrimary = colorPrimary,
                colorPrimaryTint = ColorTintUtils.colorPrimaryTint(colorPrimary, light),
                colorDanger = colorDanger,
                colorDangerTint = ColorTintUtils.colorDangerTint(colorDanger, light),
                colorDivider = if (light) "#E2E2E2" else "#313131",
                colorForeground = if (light) "#FFFFFF" else "#1F1F1F",
                inputBackgroundColor = if (light) "#F4F5F6" else "#111111",
                inputBorderColor = if (light) "#858585" else "#505050",
                loadingBackgroundColor = loadingBackgroundColor,
                loadingSpinnerColor = loadingSpinnerColor,
                loadingTextColor = if (light) "#0E0F0C" else "#E3E3E3",

                colorSuccess = "#008761",

                colorTextPrimary = if (light) "#0E0F0C" else "#E3E3E3",
                colorTextSecondary = if (light) "#454545" else "#B0B0B0",

                colorTextLink = if (light) "#006F94" else "#4E83A6",

                colorWarning = if (light) "#FEF8DB" else "#6C560D",

                buttonPrimaryBackgroundColor = if (light) "#274BAF" else "#527FFF",
                buttonPrimaryTextColor = "#FFFFFF",
                buttonSecondaryBorderColor = if (light) "#274BAF" else "#527FFF",
                buttonSecondaryTextColor = if (light) "#274BAF" else "#527FFF"

            )
        }
    }
}
