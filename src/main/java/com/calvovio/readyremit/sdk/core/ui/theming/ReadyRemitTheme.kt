/*
 * Declares static composition locals that hold the SDK's theme values: colors, fonts, typography,
 * shapes, paddings, sizes, button scheme, back-button style and light/dark enablement flags. Each
 * initializer is the default value, seen by any composable that has no provider above it.
 * ReadyRemitThemeContent builds the values from its arguments and provides them to its content,
 * which overrides those defaults for that subtree. Static locals suit values that rarely change,
 * since a new value recomposes the whole provided subtree rather than only the readers.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.ColorTintUtils
import com.calvovio.readyremit.sdk.RrBackIconType
import com.calvovio.readyremit.sdk.RrButtonScheme
import com.calvovio.readyremit.sdk.RrFontFamily

/**
 * Default palette, mostly fixed ARGB values; the primary and danger tints come from ColorTintUtils
 * applied to the same hex strings, and the results are parsed with parseColor.
 */
val LocalRrColors = staticCompositionLocalOf<RrColors> {
    RrColors(
        colorPrimary = Color(AndroidColor.parseColor("#934AE0")),
        colorPrimaryTint = Color(AndroidColor.parseColor(ColorTintUtils.colorPrimaryTint("#934AE0", true))),
        colorTextPrimary = Color(0xFF0E0F0C),
        colorTextSecondary = Color(0xFF454545),
        colorTextLink = Color(0xFF006F94),
        colorForeground = Color(0xFFFFFFFF),
        colorBackground = Color(0xFFF3F4F6),
        inputBackgroundColor = Color(0xFFF4F5F6),
        inputBorderColor = Color(0xFF858585),
        colorDivider = Color(0xFFE2E2E2),
        colorDanger = Color(AndroidColor.parseColor("#AA220F")),
        colorDangerTint = Color(AndroidColor.parseColor(ColorTintUtils.colorDangerTint("#AA220F", true))),
        colorSuccess = Color(0xFF008761),
        loadingBackgroundColor = Color(0xFFF3F4F6),
        loadingSpinnerColor = Color(0xFF934AE0),
        loadingTextColor = Color(0xFF0E0F0C),
        colorWarning = Color(0xFFFEF8DB),
        buttonPrimaryTextColor = Color(0xFFFFFFFF),
        buttonPrimaryBackgroundColor = Color(0xFF274BAF),
        buttonSecondaryTextColor = Color(0xFF274BAF),
        buttonSecondaryBorderColor = Color(0xFF274BAF),
    )
}

val LocalRrFontConfig = staticCompositionLocalOf<RrFontConfig> {
    RrFontConfig.fromRrFontFamily(RrFontFamily.DEFAULT)
}

/**
 * Built from the same default font family as LocalRrFontConfig, so the default typography matches
 * the default font config.
 */
val LocalRrTypography =
    staticCompositionLocalOf<RrTypography> {
        RrTypography.withFontConfig(RrFontConfig.fromRrFontFamily(RrFontFamily.DEFAULT))
    }

val LocalRrShapes =
    staticCompositionLocalOf<RrShapes> {
        RrShapes(
            large = RoundedCornerShape(10.dp),
            circle = CircleShape,
            inputFieldCornerRadius = 10.dp,
        )
    }

val LocalRrPaddings =
    staticCompositionLocalOf<RrPaddings> {
        RrPaddings()
    }

val LocalRrSizes =
    staticCompositionLocalOf<RrSizes> {
        RrSizes(48.dp)
    }

/**
 * Default button scheme used when no provider is above; ReadyRemitThemeContent supplies its own
 * default, RrButtonScheme(), which may differ from this one.
 */
val LocalRrButtons = staticCompositionLocalOf<RrButtonScheme> {
    RrButtonScheme(ButtonTextCase.NONE, false, 4.dp)
}

val LocalBackIconType =
    staticCompositionLocalOf<RrBackIconType> {
        RrBackIconType.ARROW
    }

val LocalBackTextCase =
    staticCompositionLocalOf<ButtonTextCase> {
        ButtonTextCase.NONE
    }

/**
 * Both mode flags are true by default; inside ReadyRemitThemeContent each one instead reflects
 * whether that mode's palette was passed.
 */
val LocalDarkModeIsEnabled = staticCompositionLocalOf {
    true
}

val LocalLightModeIsEnabled = staticCompositionLocalOf {
    true
}

@Composable
internal fun ReadyRemitThemeContent(
    lightColors: RrColors? = null,
    darkColors: RrColors? = null,
    family: RrFontFamily = RrFontFamily.DEFAULT,
    shapes: RrShapes = RrTheme.shapes,
    darkTheme: Boolean = isSystemInDarkTheme(),
    scheme: RrButtonScheme = RrButtonScheme(),
    backIconType: RrBackIconType = RrBackIconType.ARROW,
    backTextCase: ButtonTextCase = ButtonTextCase.NONE,
    paddings: RrPaddings = RrPaddings(),
    content: @Composable () -> Unit,
) {
    // Font config and typography are derived from the family on each recomposition, so they always
    // stay paired.
    val fontConfig = RrFontConfig.fromRrFontFamily(family)
    val typography = RrTypography.withFontConfig(fontConfig)
    // Read before providing new values, so the fallback uses the enclosing theme's colors or the
    // default palette.
    val currentColors = LocalRrColors.current
    // Prefer the palette for the active mode, fall back to the other one, then to the inherited colors
    val colors = if (darkTheme) (darkColors ?: lightColors ?: currentColors) else (lightColors ?: darkColors ?: currentColors)
    // The mode flags track only which palettes were passed, not the colors chosen: with only
    // darkColors and darkTheme false, the dark palette is shown while LocalLightModeIsEnabled is
    // false. LocalRrSizes is not provided here, so it keeps its enclosing or default value.
    CompositionLocalProvider(
        LocalRrColors provides colors,
        LocalRrFontConfig provides fontConfig,
        LocalLightModeIsEnabled provides (lightColors != null),
        LocalDarkModeIsEnabled provides (darkColors != null),
        LocalRrTypography provides typography,
        LocalRrShapes provides shapes,
        LocalRrButtons provides scheme,
        LocalBackIconType provides backIconType,
        LocalBackTextCase provides backTextCase,
        LocalRrPaddings provides paddings,
        content = content
    )
}
