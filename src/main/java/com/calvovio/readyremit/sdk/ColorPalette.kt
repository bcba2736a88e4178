/*
 * Holds the SDK's UI colors as hex strings, builds a light or dark default set, and checks the
 * shape of those strings before use. The default factory picks a literal for each field from the
 * light flag, except the two tint fields, which it gets by passing the chosen primary and danger
 * colors through ColorTintUtils with the same flag. The check is a separate extension that runs
 * one require per field in a fixed order, so a palette built with the constructor or copy can be
 * verified before it is handed on.
 */
package com.calvovio.readyremit.sdk

/**
 * Every field is a color string that the check below expects to be "#RRGGBB" or "#AARRGGBB".
 * Because this is a data class, callers can start from default() and use copy to override single
 * fields.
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
         * Light mode is the default. For example, default(false) returns colorPrimary "#844FBB"
         * and colorBackground "#111111".
         */
        fun default(light: Boolean = true): ColorPalette {
            // Primary and danger are kept in locals because each one is both stored and passed to
            // ColorTintUtils. Those tint fields therefore always follow the mode-specific base
            // color rather than a fixed literal.
            val colorPrimary = if (light) "#934AE0" else "#844FBB"
            val colorDanger = if (light) "#AA220F" else "#ED7083"
            val colorBackground = if (light) "#F3F4F6" else "#111111"
            // The loading background and spinner values repeat the background and primary values
            // in both modes, but they are separate literals, so editing one does not change the
            // other.
            val loadingBackgroundColor = if (light) "#F3F4F6" else "#111111"
            val loadingSpinnerColor = if (light) "#934AE0" else "#844FBB"
            // Named arguments tie each value to its field, so the order here does not have to
            // match the constructor order.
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

/**
 * Validates the color fields of this [ColorPalette] meet the requirements for production use,
 * throwing an exception if anything is invalid.
 *
 * The following color formats must be followed.
 * #AARRGGBB or #RRGGBB
 *
 * @throws IllegalArgumentException if any colors are not in the expected format.
 */
fun ColorPalette.verifyColorsFormatOrThrowException() {
    // Each require passes only if the string is 7 to 9 characters long and contains a '#' anywhere
    // in it. For example, "#934AE0" (7 characters) and "#FF934AE0" (9 characters) pass, while
    // "934AE0" (6 characters) fails. On failure, require throws IllegalArgumentException with the
    // lazily built message.
    require(7 <= colorPrimary.length && colorPrimary.length < 10 && colorPrimary.contains("#")) {
        "colorPrimary must be in #AARRGGBB or #RRGGBB format."
    }
    // Tint fields are checked even though default() fills them from ColorTintUtils, because a
    // caller may replace them through copy or the constructor.
    require(7 <= colorPrimaryTint.length && colorPrimaryTint.length < 10 && colorPrimaryTint.contains("#")) {
        "colorPrimaryTint must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorTextPrimary.length && colorTextPrimary.length < 10 && colorTextPrimary.contains("#")) {
        "colorTextPrimary must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorTextSecondary.length && colorTextSecondary.length < 10 && colorTextSecondary.contains("#")) {
        "colorTextSecondary must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorForeground.length && colorForeground.length < 10 && colorForeground.contains("#")) {
        "colorForeground must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorBackground.length && colorBackground.length < 10 && colorBackground.contains("#")) {
        "colorBackground must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= inputBackgroundColor.length && inputBackgroundColor.length < 10 && inputBackgroundColor.contains("#")) {
        "inputBackgroundColor must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= inputBorderColor.length && inputBorderColor.length < 10 && inputBorderColor.contains("#")) {
        "inputBorderColor must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorDivider.length && colorDivider.length < 10 && colorDivider.contains("#")) {
        "colorDivider must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorSuccess.length && colorSuccess.length < 10 && colorSuccess.contains("#")) {
        "colorSuccess must be in #AARRGGBB or #RRGGBB format."
    }
    // The checks run in sequence, so the exception reports only the first field that fails. A
    // palette with several bad colors needs repeated fixes to pass.
    require(7 <= colorDanger.length && colorDanger.length < 10 && colorDanger.contains("#")) {
        "colorDanger must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorDangerTint.length && colorDangerTint.length < 10 && colorDangerTint.contains("#")) {
        "colorDangerTint must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorWarning.length && colorWarning.length < 10 && colorWarning.contains("#")) {
        "colorWarning must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= colorTextLink.length && colorTextLink.length < 10 && colorTextLink.contains("#")) {
        "colorTextLink must be in #AARRGGBB or #RRGGBB format."
    }


    // The button colors are checked last. A bad button value is reported only once every field
    // checked before it has passed.
    require(7 <= buttonPrimaryTextColor.length && buttonPrimaryTextColor.length < 10 && buttonPrimaryTextColor.contains("#")) {
        "buttonPrimaryTextColor color must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= buttonPrimaryBackgroundColor.length && buttonPrimaryBackgroundColor.length < 10 && buttonPrimaryBackgroundColor.contains("#")) {
        "buttonPrimaryBackgroundColor color must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= buttonSecondaryBorderColor.length && buttonSecondaryBorderColor.length < 10 && buttonSecondaryBorderColor.contains("#")) {
        "buttonSecondaryBorderColor color must be in #AARRGGBB or #RRGGBB format."
    }
    require(7 <= buttonSecondaryTextColor.length && buttonSecondaryTextColor.length < 10 && buttonSecondaryTextColor.contains("#")) {
        "buttonSecondaryTextColor color must be in #AARRGGBB or #RRGGBB format."
    }
}
