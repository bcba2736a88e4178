/*
 * Draws an outlined secondary button whose border, label and background react to press, focus,
 * enabled and loading state, using colors and shape from RrTheme. The caller's content lambda runs
 * against a remembered RrButtonScopeImpl, and the button then renders whatever scope.buttonContent
 * holds through ButtonContentRenderer and ButtonLabel. Clicks go through a one-second debounce
 * held in remembered state. The Constants and Dimensions objects hold every size, ratio and
 * accessibility string, and the size enum picks between the LARGE and SMALL presets.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLayoutDirection

import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonContent
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScopeImpl
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.adaptiveMix

import java.util.Locale

/**
 * ReadyRemit Secondary Button component.
 *
 * Provides outline style with transparent background, adaptive color mixing on press
 * and a custom ripple configuration. Border and text use the theme's secondary button colors.
 *
 * @param modifier Modifier to be applied to the underlying Material `OutlinedButton`.
 * @param onClick Callback function invoked when the button is clicked.
 * @param enabled Controls the enabled state of the button.
 * @param isLoading Controls the loading state. When true, shows a spinner and disables clicks.
 * @param size The size variant of the button (`LARGE` or `SMALL`).
 * @param interactionSource Optional hoisted [MutableInteractionSource].
 * @param content Configurator content to set the button's internal content. If it sets nothing,
 * the button will remain empty.
 */
@Composable
fun RrSecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    size: RrSecondaryButtonSize = RrSecondaryButtonSize.LARGE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RrButtonScope.() -> Unit,
) {
    // The scope is remembered, so it survives recomposition, and content() runs against it on
    // every composition before ButtonContentRenderer reads scope.buttonContent further down.
    val scope = remember { RrButtonScopeImpl() }
    scope.content()

    // The state starts at 0, so the first click always passes the check. Because the state is
    // remembered, the debounce window carries over across recompositions even though the lambda
    // below is rebuilt each time.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // The window is measured from the last accepted click, not the last attempt. For example,
    // clicks at t, t+600 and t+1200 ms fire onClick at t and t+1200 only.
    val debouncedOnClick: () -> Unit = {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime
            onClick()
        }
    }

    val buttonScheme = RrTheme.button
    val colors = RrTheme.colors
    val shape = RoundedCornerShape(buttonScheme.buttonRadius)
    // Reading .value on these State objects during composition makes press and focus changes
    // recompose the color and border choices below.
    val isPressed = interactionSource.collectIsPressedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    val isDark = isSystemInDarkTheme()

    val transparent = Color.Transparent
    val stroke = colors.buttonSecondaryBorderColor
    val encodedColor = colors.buttonSecondaryTextColor

    // While pressed, the transparent background goes through adaptiveMix with the small 0.06 ratio
    // and the dark-mode flag. Otherwise it stays fully transparent.
    val containerColor = if (isPressed.value) {
        transparent.adaptiveMix(Constants.BACKGROUND_PRESS_MIX_RATIO, isDark)
    } else {
        transparent
    }

    // The ripple is white in dark mode and black in light mode, with all four alphas at 0.06. It
    // is provided only around this OutlinedButton through CompositionLocalProvider below.
    val rippleColor = if (isDark) Color.White else Color.Black
    val localRippleColor = RippleConfiguration(
        color = rippleColor,
        rippleAlpha = RippleAlpha(
            draggedAlpha = Constants.RIPPLE_ALPHA,
            focusedAlpha = Constants.RIPPLE_ALPHA,
            hoveredAlpha = Constants.RIPPLE_ALPHA,
            pressedAlpha = Constants.RIPPLE_ALPHA,
        ),
    )

    // Full outer colors for border and text.
    val outerBorderColor = if (isPressed.value) {
        // Border and text use the stronger 0.2 press ratio, against 0.06 for the background, so
        // the outline and label shift more visibly than the fill.
        stroke.adaptiveMix(Constants.PRESS_MIX_RATIO, isDark)
    } else {
        stroke
    }
    val outerContentColor = if (isPressed.value) {
        encodedColor.adaptiveMix(Constants.PRESS_MIX_RATIO, isDark)
    } else {
        encodedColor
    }

    // Loading dims the button exactly like disabled. Modifier.alpha applies 0.5 to the whole drawn
    // button, including the border, label or spinner, and the focus border.
    val alpha = if (enabled && !isLoading) {
        Constants.ENABLED_ALPHA
    } else {
        Constants.DISABLED_ALPHA
    }
    // The focus ring uses colorTextPrimary and the same rounded shape. It is drawn as an extra
    // modifier border on top of the BorderStroke passed to OutlinedButton.
    val focusModifier = if (isFocused.value) {
        Modifier.border(
            width = Constants.FOCUS_BORDER_WIDTH,
            color = colors.colorTextPrimary,
            shape = shape,
        )
    } else {
        Modifier
    }
    // Merging descendants makes the label and button one accessibility node. When the button is
    // both loading and disabled, the later assignment wins and "Disabled" is announced.
    val semanticsModifier = Modifier.semantics(mergeDescendants = true) {
        role = Role.Button
        if (isLoading) {
            stateDescription = Constants.LOADING_STATE_DESC
        }
        if (!enabled) {
            stateDescription = Constants.DISABLED_STATE_DESC
        }
    }

    // Both vals are assigned in every branch of this exhaustive when. A new size value needs a
    // branch here as well as in iconSize and in ButtonLabel's textStyle.
    val minHeight: Dp
    val contentPadding: PaddingValues
    when (size) {
        RrSecondaryButtonSize.LARGE -> {
            minHeight = Dimensions.MIN_HEIGHT_LARGE
            contentPadding = PaddingValues(
                horizontal = Dimensions.HORIZONTAL_PADDING_LARGE,
                vertical = Dimensions.VERTICAL_PADDING_LARGE,
            )
        }
        RrSecondaryButtonSize.SMALL -> {
            minHeight = Dimensions.MIN_HEIGHT_SMALL
            contentPadding = PaddingValues(
                horizontal = Dimensions.HORIZONTAL_PADDING_SMALL,
                vertical = Dimensions.VERTICAL_PADDING_SMALL,
            )
        }
    }

    CompositionLocalProvider(LocalRippleConfiguration provides localRippleColor) {
        // The caller's modifier comes first, then the minimum height, alpha, full width, focus
        // ring and semantics. The button therefore always fills the available width. Clicks are
        // blocked while loading both by the isLoading check in onClick and by enabled being false.
        OutlinedButton(
            onClick = { if (!isLoading) debouncedOnClick() },
            modifier = modifier
                .defaultMinSize(minHeight = minHeight)
                .alpha(alpha)
                .fillMaxWidth()
                .then(focusModifier)
                .then(semanticsModifier),
            enabled = enabled && !isLoading,
            interactionSource = interactionSource,
            shape = shape,
            border = BorderStroke(Constants.BORDER_WIDTH, outerBorderColor),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = containerColor,
            ),
            contentPadding = contentPadding,
        ) {
            // The same size is used for the spinner and for the icon box: 24dp for LARGE and 20dp
            // for SMALL.
            val iconSize = when (size) {
                RrSecondaryButtonSize.LARGE -> Constants.ICON_SIZE_LARGE
                RrSecondaryButtonSize.SMALL -> Constants.ICON_SIZE_SMALL
            }

            // While loading, the spinner fully replaces the configured content and takes the
            // current text color.
            if (isLoading) {
                RrLoadingView(color = outerContentColor, size = iconSize)
            } else {
                ButtonContentRenderer(
                    content = scope.buttonContent,
                    color = outerContentColor,
                    btc = buttonScheme.buttonTextCase,
                    iconSize = iconSize,
                    size = size,
                )
            }
        }
    }
}

/**
 * Internal helper to render button content based on the configured [RrButtonContent] type.
 * Renders nothing when no content was set.
 */
@Composable
private fun ButtonContentRenderer(
    content: RrButtonContent?,
    color: Color,
    btc: ButtonTextCase,
    iconSize: Dp,
    size: RrSecondaryButtonSize = RrSecondaryButtonSize.LARGE,
) {
    // Row mirrors child order in RTL layouts. Listing the label first there and the icon first in
    // LTR keeps the icon on the visual left in both directions.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    when (content) {
        is RrButtonContent.Text -> {
            ButtonLabel(
                text = content.text,
                color = color,
                btc = btc,
                size = size,
            )
        }
        is RrButtonContent.IconText -> {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isRtl) {
                    ButtonLabel(
                        text = content.text,
                        color = color,
                        btc = btc,
                        size = size,
                    )
                    Spacer(modifier = Modifier.width(Constants.ICON_SPACER_WIDTH))
                    Box(
                        modifier = Modifier.size(iconSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        content.icon()
                    }
                } else {
                    Box(
                        modifier = Modifier.size(iconSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        content.icon()
                    }
                    Spacer(modifier = Modifier.width(Constants.ICON_SPACER_WIDTH))
                    ButtonLabel(
                        text = content.text,
                        color = color,
                        btc = btc,
                        size = size,
                    )
                }
            }
        }
        is RrButtonContent.Custom -> {
            content.content()
        }
        // When no content was set, nothing is drawn, and the button shows only its border and
        // padding.
        null -> Unit
    }
}

/**
 * Internal helper to render button labels consistently.
 */
@Composable
private fun ButtonLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    btc: ButtonTextCase = ButtonTextCase.NONE,
    size: RrSecondaryButtonSize = RrSecondaryButtonSize.LARGE,
) {
    // Casing follows the device's default locale.
    val transformedText = when (btc) {
        ButtonTextCase.NONE -> text
        ButtonTextCase.CAPITALIZE -> {
            // CAPITALIZE splits on single spaces and uppercases only a lowercase first letter of
            // each word, leaving the rest unchanged. For example, "send mONEY" becomes "Send
            // MONEY". Consecutive spaces give empty words, which joinToString keeps, so the
            // spacing is preserved.
            text.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
        ButtonTextCase.UPPERCASE -> text.uppercase(Locale.getDefault())
        ButtonTextCase.LOWERCASE -> text.lowercase(Locale.getDefault())
    }
    // LARGE labels use the theme's button style, and SMALL labels use bodySmallImportant.
    val textStyle = when (size) {
        RrSecondaryButtonSize.LARGE -> RrTheme.typography.button
        RrSecondaryButtonSize.SMALL -> RrTheme.typography.bodySmallImportant
    }
    Text(
        text = transformedText,
        modifier = modifier,
        color = color,
        style = textStyle,
    )
}

/**
 * Styling and accessibility constants for the button.
 */
private object Constants {
    // Style Constants
    val BORDER_WIDTH = 2.dp
    /**
     * The focus ring has the same width as the regular border.
     */
    val FOCUS_BORDER_WIDTH = 2.dp
    /**
     * The two press ratios are fractions passed to adaptiveMix: 0.2 for the border and text, 0.06
     * for the background.
     */
    const val PRESS_MIX_RATIO = 0.2f
    const val BACKGROUND_PRESS_MIX_RATIO = 0.06f
    const val ENABLED_ALPHA = 1f
    /**
     * This alpha is applied whenever the button is disabled or loading.
     */
    const val DISABLED_ALPHA = 0.5f
    const val RIPPLE_ALPHA = 0.06f
    val ICON_SPACER_WIDTH = 8.dp
    val ICON_SIZE_LARGE = 24.dp
    val ICON_SIZE_SMALL = 20.dp

    // Accessibility Constants
    const val LOADING_STATE_DESC = "Loading"
    /**
     * These strings become the semantics stateDescription that accessibility services read
     * alongside the Button role.
     */
    const val DISABLED_STATE_DESC = "Disabled"
}

/**
 * Size-dependent dimensions for the button.
 */
private object Dimensions {
    // Size presets
    val MIN_HEIGHT_LARGE = 48.dp
    /**
     * The minimum height applies through defaultMinSize, so taller content can still grow the
     * button.
     */
    val MIN_HEIGHT_SMALL = 36.dp
    val HORIZONTAL_PADDING_LARGE = 20.dp
    val HORIZONTAL_PADDING_SMALL = 16.dp
    val VERTICAL_PADDING_LARGE = 12.dp
    val VERTICAL_PADDING_SMALL = 8.dp
}

/**
 * Shows the default LARGE, text-only button inside the theme wrapper.
 */
@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonDefaultPreview() = ReadyRemitThemeContent {
    RrSecondaryButton(onClick = {}) {
        text("Secondary Button")
    }
}

/**
 * Shows the disabled state, with 0.5 alpha, clicks blocked and the "Disabled" state description.
 */
@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonDisabledPreview() = ReadyRemitThemeContent {
    RrSecondaryButton(onClick = {}, enabled = false) {
        text("Disabled Button")
    }
}

/**
 * Shows the loading state, where the spinner replaces the label, so "Loading Button" is never
 * drawn.
 */
@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonLoadingPreview() = ReadyRemitThemeContent {
    RrSecondaryButton(onClick = {}, isLoading = true) {
        text("Loading Button")
    }
}

/**
 * Exercises the icon-and-text path, which places the icon before the label in LTR.
 */
@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonWithIconPreview() = ReadyRemitThemeContent {
    RrSecondaryButton(onClick = {}) {
        icon(icon = { Icon(painterResource(com.calvovio.readyremit.sdk.R.drawable.error_icon), null) }, text = "Send Money")
    }
}

@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonSmallPreview() = ReadyRemitThemeContent {
    // Shows the SMALL preset: 36dp minimum height, 16/8dp padding, a 20dp icon size and the
    // bodySmallImportant text style.
    RrSecondaryButton(onClick = {}, size = RrSecondaryButtonSize.SMALL) {
        text("Send Money")
    }
}

/**
 * Combines the SMALL preset with the icon-and-text layout, so the icon box is 20dp.
 */
@Preview(showBackground = true)
@Composable
private fun RrSecondaryButtonSmallWithIconPreview() = ReadyRemitThemeContent {
    RrSecondaryButton(onClick = {}, size = RrSecondaryButtonSize.SMALL) {
        icon(icon = { Icon(painterResource(com.calvovio.readyremit.sdk.R.drawable.error_icon), null) }, text = "Send Money")
    }
}
