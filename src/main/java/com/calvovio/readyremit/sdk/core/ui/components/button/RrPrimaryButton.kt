/*
 * Renders a full-width themed primary button whose body is described through a builder scope. The
 * caller's content lambda runs against a remembered RrButtonScopeImpl on every composition, and
 * the resulting buttonContent goes to ButtonContentRenderer. That renderer picks a layout for
 * text, icon plus text, or custom content, and ButtonLabel applies the theme's text case and
 * optional shadow. Clicks pass through a time-based debounce and are dropped while loading. The
 * pressed state read from the interaction source swaps in a darkened background. The previews at
 * the end show the main states and theme options.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Send
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.RrButtonScheme
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonContent
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScopeImpl
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.darken

import java.util.Locale

// Minimum time between two accepted clicks
private const val DebounceMillis = 1000L

// Alpha applied while the button is disabled or loading
private const val DisabledAlpha = 0.5f

/**
 * A primary action button with theme-aware styling and customizable content.
 *
 * Allows you to pass any custom composable inside the body via a [RrButtonScope]
 *
 * Includes built-in debounce protection to prevent rapid clicks and rate limiting.
 *
 * You can call the builder methods either with the explicit `icon =`/`text =` (or `content =`)
 * parameter names, or directly as `icon { … }`/`text { … }` in the body.
 *
 * To use custom content, add a `content =` parameter to the body:
 * ```
 * RrPrimaryButton(
 *   onClick = { /* logic */ }
 * ) { content = { YourCustomComposable() } }
 * ```
 *
 * @param modifier Modifier for the button (layout, padding, etc.)
 * @param onClick Callback when button is clicked (with debounce protection)
 * @param enabled Whether button is enabled. Defaults to true
 * @param isLoading Whether to show loading state. Defaults to false
 * @param source Interaction source to observe state changes (enabled, disabled, pressed, etc.)
 * @param content [RrButtonScope] for building button content (icon, text, or custom)
 * @see RrButtonContent for custom content
 */
@Composable
fun RrPrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable (RrButtonScope.() -> Unit),
) {
    // The scope object survives recomposition, and content() is re-run each time, so buttonContent
    // always reflects the latest builder calls before it is read below.
    val scope = remember { RrButtonScopeImpl() }
    scope.content()

    // Starts at 0, so the first click always passes, because the current epoch time minus 0 far
    // exceeds 1000. It is remembered apart from onClick, so a new onClick lambda keeps the same
    // debounce window.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // This is rebuilt only when onClick changes. Example: clicks at 5000, 5400 and 6000 ms give
    // 5000 accepted, 5400 dropped (400 < 1000), and 6000 accepted (1000 >= 1000). A dropped click
    // does not move lastClickTime, so the window is measured from the last accepted click.
    val debouncedOnClick = remember(onClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.longValue >= DebounceMillis) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }

    val buttonScheme = RrTheme.button
    val buttonShape = RoundedCornerShape(buttonScheme.buttonRadius)

    // Reads pressed state from the same source passed to Button, so a caller-supplied source also
    // sees these interactions.
    val isPressed by source.collectIsPressedAsState()
    // While pressed, the theme background is passed through darken with 0.10f. Otherwise the theme
    // color is used unchanged.
    val backgroundColor = if (isPressed) RrTheme.colors.buttonPrimaryBackgroundColor.darken(
        0.10f
    ) else RrTheme.colors.buttonPrimaryBackgroundColor

    val textColor = RrTheme.colors.buttonPrimaryTextColor

    val customRippleColor = Color.Black
    // A 10% alpha applies in every interaction state, so the black ripple stays faint whatever the
    // background color.
    val customRippleAlpha = RippleAlpha(
        pressedAlpha = 0.10f,
        draggedAlpha = 0.10f,
        focusedAlpha = 0.10f,
        hoveredAlpha = 0.10f
    )


    val ripple = RippleConfiguration(
        color = customRippleColor,
        rippleAlpha = customRippleAlpha
    )

    // Supplies the ripple only to the Button subtree below, leaving other components' ripples
    // untouched.
    CompositionLocalProvider(LocalRippleConfiguration provides ripple) {
        // When loading or disabled, enabled is false and alpha drops to 0.5.
        // disabledBackgroundColor equals the normal background, so the dimmed look comes only from
        // that alpha.
        Button(
            onClick = { if (!isLoading) debouncedOnClick() },
            modifier = modifier
                .defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth()
                .alpha(if (enabled && !isLoading) 1f else DisabledAlpha)
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes the button, label and icon one accessibility node.
                    role = Role.Button
                    if (isLoading) stateDescription = "Loading"
                    // When the button is both loading and disabled, this later assignment wins and
                    // "Disabled" is announced.
                    if (!enabled) stateDescription = "Disabled"
                },
            enabled = enabled && !isLoading,
            interactionSource = source,
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor,
            ),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // Loading replaces all scope content with a 24dp spinner tinted like the label text.
            if (isLoading) {
                RrLoadingView(
                    size = 24.dp,
                    color = textColor
                )
            } else {
                // The text case and shadow flag come from the theme's button scheme, not from the
                // caller.
                ButtonContentRenderer(
                    content = scope.buttonContent,
                    color = textColor,
                    btc = buttonScheme.buttonTextCase,
                    shadowEnabled = buttonScheme.buttonPrimaryTextShadow,
                )
            }
        }
    }
}

/**
 * Chooses a layout per RrButtonContent variant. Text variants go through ButtonLabel, and a null
 * content renders an empty button.
 */
@Composable
private fun ButtonContentRenderer(
    content: RrButtonContent?,
    color: Color,
    btc: ButtonTextCase,
    shadowEnabled: Boolean,
) {
    // A Compose Row already places its first child on the right under RTL. Emitting the label
    // first in RTL therefore keeps the icon on the left, as in LTR.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    when (content) {
        is RrButtonContent.Text -> {
            ButtonLabel(
                text = content.text,
                color = color,
                buttonTextCase = btc,
                shadowEnabled = shadowEnabled
            )
        }

        is RrButtonContent.IconText -> {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isRtl) {
                    ButtonLabel(
                        text = content.text,
                        color = color,
                        buttonTextCase = btc,
                        shadowEnabled = shadowEnabled
                    )
                    Spacer(Modifier.width(8.dp))
                    // The icon sits in a fixed 24dp centered box, so icons of other sizes do not
                    // change the row height or spacing.
                    Box(
                        modifier = Modifier.size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        content.icon()
                    }
                } else {
                    Box(
                        modifier = Modifier.size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        content.icon()
                    }
                    // An 8dp gap separates icon and label in both directions.
                    Spacer(Modifier.width(8.dp))
                    ButtonLabel(
                        text = content.text,
                        color = color,
                        buttonTextCase = btc,
                        shadowEnabled = shadowEnabled
                    )
                }
            }
        }

        is RrButtonContent.Custom -> {
            // Custom content is drawn as given: no text color, case or shadow is applied to it.
            content.content()
        }

        null -> {}
    }
}

/**
 * Draws a single text label in the theme's button typography after applying the requested case
 * transform.
 */
@Composable
private fun ButtonLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    buttonTextCase: ButtonTextCase = ButtonTextCase.NONE,
    shadowEnabled: Boolean = false,
) {
    val displayText = when (buttonTextCase) {
        ButtonTextCase.NONE -> text
        // The case transforms use the device's default locale, so results follow locale-specific
        // casing rules.
        ButtonTextCase.UPPERCASE -> text.uppercase(Locale.getDefault())
        ButtonTextCase.LOWERCASE -> text.lowercase(Locale.getDefault())
        ButtonTextCase.CAPITALIZE -> {
            // Splits on single spaces and raises only each word's first character. "send  iPHONE"
            // becomes "Send  IPHONE": the empty word between the two spaces keeps the double
            // space, and the letters after the first are left unchanged.
            text.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
    }

    // A zero offset with a 2px blur draws the shadow evenly around the glyphs rather than to one
    // side.
    val style = if (shadowEnabled) {
        RrTheme.typography.button.copy(
            shadow = Shadow(
                color = Color(0xF2434343),
                offset = Offset.Zero,
                blurRadius = 2f
            )
        )
    } else {
        RrTheme.typography.button
    }

    Text(
        text = displayText,
        color = color,
        style = style,
        modifier = modifier
    )
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonDefaultPreview() {
    // Each preview wraps the button in ReadyRemitThemeContent, which provides the RrTheme values
    // the button reads.
    ReadyRemitThemeContent {
        RrPrimaryButton(onClick = {}) {
            text("Login")
        }
    }
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonDisabledPreview() {
    // Shows the disabled state, drawn at half alpha over the normal background.
    ReadyRemitThemeContent {
        RrPrimaryButton(
            onClick = {},
            enabled = false
        ) {
            text("Disabled")
        }
    }
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonLoadingPreview() {
    // Shows the spinner in place of the "Loading" label.
    ReadyRemitThemeContent {
        RrPrimaryButton(
            onClick = {},
            isLoading = true
        ) {
            text("Loading")
        }
    }
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonWithShadowPreview() {
    // Overrides the button scheme to turn on the text shadow with a 4dp corner radius.
    ReadyRemitThemeContent(
        scheme = RrButtonScheme(
            buttonTextCase = ButtonTextCase.NONE,
            buttonPrimaryTextShadow = true,
            buttonRadius = 4.dp
        )
    ) {
        RrPrimaryButton(onClick = {}) {
            text("Shadow Text")
        }
    }
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonUppercasedPreview() {
    // Same scheme as the shadow preview, but with UPPERCASE casing applied to the label.
    ReadyRemitThemeContent(
        scheme = RrButtonScheme(
            buttonTextCase = ButtonTextCase.UPPERCASE,
            buttonPrimaryTextShadow = true,
            buttonRadius = 4.dp
        )
    ) {
        RrPrimaryButton(onClick = {}) {
            text("Uppercased Text")
        }
    }
}

@Preview
@Composable
@Suppress("detekt:UnusedPrivateMember")
private fun RrPrimaryButtonWithIconPreview() {
    ReadyRemitThemeContent {
        RrPrimaryButton(onClick = {}) {
            // Uses the icon builder, which yields the IconText variant rendered as a centered row.
            icon(icon = { Icon(Icons.Outlined.Send, contentDescription = null) }, text = "Send")
        }
    }
}
