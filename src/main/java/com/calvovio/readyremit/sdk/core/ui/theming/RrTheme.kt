/*
 * Exposes the theme values that composition locals provide as read-only properties on one object.
 * Each getter is @Composable, so it can only be read during composition. It returns the value
 * supplied by the nearest enclosing provider for that call site.
 */
package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.RrBackIconType
import com.calvovio.readyremit.sdk.RrButtonScheme

object RrTheme {
    val colors: RrColors
        @Composable
        get() = LocalRrColors.current

    /**
     * The light and dark flags are read from separate locals, so both can be set independently of
     * each other.
     */
    val isLightModeConfigEnabled: Boolean
        @Composable
        get() = LocalLightModeIsEnabled.current

    val isDarkModeConfigEnabled: Boolean
        @Composable
        get() = LocalDarkModeIsEnabled.current

    val typography: RrTypography
        @Composable
        get() = LocalRrTypography.current

    val shapes: RrShapes
        @Composable
        get() = LocalRrShapes.current

    val fontConfig: RrFontConfig
        @Composable
        get() = LocalRrFontConfig.current
    /**
     * The button scheme, back icon type and back text case come from SDK configuration types
     * rather than the local theming classes.
     */
    val button: RrButtonScheme
        @Composable
        get() = LocalRrButtons.current

    val backIconType: RrBackIconType
        @Composable
        get() = LocalBackIconType.current

    val backTextCase: ButtonTextCase
        @Composable
        get() = LocalBackTextCase.current

    val paddings: RrPaddings
        @Composable
        get() = LocalRrPaddings.current
}
