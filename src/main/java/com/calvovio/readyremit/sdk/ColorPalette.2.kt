package com.calvovio.readyremit.sdk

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
    // Only length and the presence of '#' are checked: any string of 7 to 9 characters containing
    // '#' anywhere passes, so "#GGGGGG" or "12345#7" are accepted. A 7-character value matches
    // #RRGGBB and a 9-character value matches #AARRGGBB, but 8 characters also pass.
    require(7 <= colorPrimary.length && colorPrimary.length < 10 && colorPrimary.contains("#")) {
        "colorPrimary must be in #AARRGGBB or #RRGGBB format."
    }
    // Each field is checked in declaration order and require throws on the first failure, so only
    // the first invalid color is reported per call.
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


    // The button colors follow the same length and '#' rule as the palette colors above; their
    // messages add the word "color" after the field name.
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
