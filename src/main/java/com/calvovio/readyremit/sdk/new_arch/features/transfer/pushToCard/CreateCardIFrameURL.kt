/*
 * Builds the address and a JSON customization string for a card-entry iframe from the current
 * Compose theme, locale and home screen content. createCardIframeConfig reads theme values and
 * composition locals and packs them into the small Iframe* holders. buildCustomizationJSON then
 * nests the output of buildConfigJSON and buildThemeJSON under "config" and "theme". The result
 * pairs that JSON with the address from buildIframeUrl inside a CardIframeConfig. Only the first
 * step needs a running composition; the builders are plain functions that can run anywhere.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.core.ui.toHexCode
import com.calvovio.readyremit.sdk.core.ui.model.generateUiSubTitle
import com.calvovio.readyremit.sdk.core.ui.model.generateUiTitle
import com.calvovio.readyremit.sdk.core.ui.theming.LocalBackIconType
import com.calvovio.readyremit.sdk.core.ui.theming.LocalBackTextCase
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import org.json.JSONObject

/**
 * Must be called from a composable, because it reads LocalContext, RrTheme and the back-button
 * locals. It builds a fresh config on every recomposition and keeps no state between calls.
 */
@Composable
internal fun createCardIframeConfig(
    domainURL: String,
    homeScreenContent: HomeScreenContent,
): CardIframeConfig {
    val context = LocalContext.current
    val colors = RrTheme.colors
    val fontConfig = RrTheme.fontConfig
    val buttonConfig = RrTheme.button
    val shapes = RrTheme.shapes
    val backButtonIconType = LocalBackIconType.current
    val backButtonTextCase = LocalBackTextCase.current
    // The dark flag follows the system setting, not RrTheme, and it only changes the "darkMode"
    // entry in the config block.
    val isDarkMode = isSystemInDarkTheme()
    // The one language value feeds both the query string and the config "lng" entry, so the two
    // always agree.
    val language = LocaleConfigurator.defaultLanguage

    val themeColors = IframeThemeColors(
        colorPrimary = colors.colorPrimary,
        colorBackground = colors.colorBackground,
        colorForeground = colors.colorForeground,
        colorDanger = colors.colorDanger,
        colorSuccess = colors.colorSuccess,
        colorWarning = colors.colorWarning,
        colorDivider = colors.colorDivider,
        colorTextPrimary = colors.colorTextPrimary,
        colorTextSecondary = colors.colorTextSecondary,
        colorTextLink = colors.colorTextLink,
        buttonPrimaryBackgroundColor = colors.buttonPrimaryBackgroundColor,
        buttonPrimaryTextColor = colors.buttonPrimaryTextColor,
        buttonSecondaryBorderColor = colors.buttonSecondaryBorderColor,
        buttonSecondaryTextColor = colors.buttonSecondaryTextColor,
        inputBorderColor = colors.inputBorderColor,
        inputBackgroundColor = colors.inputBackgroundColor,
        loadingBackgroundColor = colors.loadingBackgroundColor,
        loadingTextColor = colors.loadingTextColor,
        loadingSpinnerColor = colors.loadingSpinnerColor,
    )

    // Dp values are cut down to whole numbers, not rounded, so a radius of 8.7.dp is sent as 8.
    // The enum name is lowercased.
    val iframeButtonConfig = IframeButtonConfig(
        buttonRadius = buttonConfig.buttonRadius.value.toInt(),
        buttonTextCase = buttonConfig.buttonTextCase.name.lowercase(),
        buttonPrimaryTextShadow = buttonConfig.buttonPrimaryTextShadow,
    )

    val iframeInputConfig = IframeInputConfig(
        inputRadius = shapes.inputFieldCornerRadius.value.toInt(),
    )

    // Both values come from enum names, lowercased, so a constant named ABC is sent as "abc".
    val iframeBackButtonConfig = IframeBackButtonConfig(
        backTextCase = backButtonTextCase.name.lowercase(),
        backIconType = backButtonIconType.name.lowercase(),
    )

    // The title and subtitle generators need the Android Context to produce their strings.
    val iframeHomeContent = IframeHomeContent(
        description = homeScreenContent.generateUiTitle(context),
        headline = homeScreenContent.generateUiSubTitle(context),
    )

    val iFrameCustomizationJSON = buildCustomizationJSON(
        isDarkTheme = isDarkMode,
        language = language,
        fontFamily = fontConfig.selectedFont.iFrameName(),
        themeColors = themeColors,
        buttonConfig = iframeButtonConfig,
        inputConfig = iframeInputConfig,
        backButtonConfig = iframeBackButtonConfig,
        homeContent = iframeHomeContent
    )

    // For example, a domainURL of "base" with language "en" gives
    // "base?intent=customization&lng=en".
    val iFrameUrl = buildIframeUrl(domainURL, language)

    return CardIframeConfig(iFrameUrl, iFrameCustomizationJSON)
}

/**
 * Plain string concatenation: neither part is encoded, and "?" is always appended after domainURL
 * exactly as given.
 */
fun buildIframeUrl(domainURL: String, language: String): String =
    domainURL + "?intent=customization&lng=" + language

internal fun buildCustomizationJSON(
    isDarkTheme: Boolean,
    language: String,
    fontFamily: String,
    themeColors: IframeThemeColors,
    buttonConfig: IframeButtonConfig,
    inputConfig: IframeInputConfig,
    backButtonConfig: IframeBackButtonConfig,
    homeContent: IframeHomeContent,
): String {
    // Produces {"config":{...},"theme":{...}} as one compact string with no extra whitespace.
    return JSONObject().apply {
        put("config", buildConfigJSON(isDarkTheme, language))
        put(
            "theme",
            buildThemeJSON(
                fontFamily,
                themeColors,
                buttonConfig,
                inputConfig,
                backButtonConfig,
                homeContent,
            )
        )

    }.toString()
}

/**
 * The flags are sent as the strings "1" and "0", not as JSON booleans. Only darkMode and lng vary;
 * every other entry is fixed.
 */
fun buildConfigJSON(isDarkTheme: Boolean, language: String): JSONObject {
    return JSONObject().apply {
        put("alignTop", "1")
        put("darkMode", if (isDarkTheme) "1" else "0")
        put("gutters", "16px")
        put("hideTitle", "1")
        put("lng", language)
        put("showStep", "0")
    }
}

fun colorToHex(color: Color): String {
    // Uppercasing keeps the hex letters in one case, so a and A give the same output.
    return color.toHexCode(false).uppercase()
}

/**
 * Wraps one hex string as {"light":hex,"dark":hex}, the pair shape that every color entry in the
 * theme uses.
 */
fun buildColorValue(hexColor: String): JSONObject {
    return JSONObject().apply {
        put("light", hexColor)
        put("dark", hexColor)
    }
}

/**
 * "foundations" carries the base colors and the font; "components" groups the button, inputFields,
 * loading, backLink and content settings. Each color passes through colorValue.
 */
internal fun buildThemeJSON(
    fontFamily: String,
    themeColors: IframeThemeColors,
    buttonConfig: IframeButtonConfig,
    inputConfig: IframeInputConfig,
    backButtonConfig: IframeBackButtonConfig,
    homeContent: IframeHomeContent,
): JSONObject {
    // Same hex value is used for both light and dark variants
    fun colorValue(color: Color): JSONObject = buildColorValue(colorToHex(color))

    return JSONObject().apply {
        put(
            "foundations",
            JSONObject().apply {
                put("colorPrimary", colorValue(themeColors.colorPrimary))
                put("colorBackground", colorValue(themeColors.colorBackground))
                put("colorForeground", colorValue(themeColors.colorForeground))
                put("colorDanger", colorValue(themeColors.colorDanger))
                put("colorSuccess", colorValue(themeColors.colorSuccess))
                put("colorWarning", colorValue(themeColors.colorWarning))
                put("colorDivider", colorValue(themeColors.colorDivider))
                put(
                    "colorTextPrimary",
                    colorValue(themeColors.colorTextPrimary)
                )
                put(
                    "colorTextSecondary",
                    colorValue(themeColors.colorTextSecondary)
                )
                put("colorTextLink", colorValue(themeColors.colorTextLink))
                // The font is a bare string, not a light/dark pair like the colors around it.
                put("fontFamily", fontFamily)
            }
        )
        put(
            "components",
            JSONObject().apply {
                put(
                    "button",
                    JSONObject().apply {
                        put(
                            "buttonPrimaryBackgroundColor",
                            colorValue(themeColors.buttonPrimaryBackgroundColor)
                        )
                        put(
                            "buttonPrimaryTextColor",
                            colorValue(themeColors.buttonPrimaryTextColor)
                        )
                        put(
                            "buttonSecondaryBorderColor",
                            colorValue(themeColors.buttonSecondaryBorderColor)
                        )
                        put(
                            "buttonSecondaryTextColor",
                            colorValue(themeColors.buttonSecondaryTextColor)
                        )
                        // Radius goes in as a JSON number and the shadow as a JSON boolean, unlike
                        // the string flags in buildConfigJSON.
                        put("buttonRadius", buttonConfig.buttonRadius)
                        put("buttonTextCase", buttonConfig.buttonTextCase)
                        put("buttonPrimaryTextShadow", buttonConfig.buttonPrimaryTextShadow)
                    }
                )
                put(
                    "inputFields",
                    JSONObject().apply {
                        put(
                            "inputBorderColor",
                            colorValue(themeColors.inputBorderColor)
                        )
                        put(
                            "inputBackgroundColor",
                            colorValue(themeColors.inputBackgroundColor)
                        )
                        // Whole-number input corner radius, truncated from dp in
                        // createCardIframeConfig.
                        put("inputRadius", inputConfig.inputRadius)
                    }
                )
                put(
                    "loading",
                    JSONObject().apply {
                        put(
                            "loadingBackgroundColor",
                            colorValue(themeColors.loadingBackgroundColor)
                        )
                        put(
                            "loadingTextColor",
                            colorValue(themeColors.loadingTextColor)
                        )
                        put(
                            "loadingSpinnerColor",
                            colorValue(themeColors.loadingSpinnerColor)
                        )
                    }
                )
                put(
                    "backLink",
                    JSONObject().apply {
                        // These are lowercased enum names, built in createCardIframeConfig.
                        put("backTextCase", backButtonConfig.backTextCase)
                        put("backIconType", backButtonConfig.backIconType)
                    }
                )
                put(
                    "content",
                    JSONObject().apply {
                        // The texts are inserted as given; JSONObject escapes quotes and other
                        // special characters when the object is serialized.
                        put("contentHomepageDescription", homeContent.description)
                        put("contentHomepageHeadline", homeContent.headline)
                    }
                )
            }
        )
    }
}
