/*
 * Draws a borderless, transparent text button whose label color comes from a tone and whose look
 * reacts to press, focus and enabled state. RrGhostButton first runs the caller's content lambda
 * against a remembered RrButtonScopeImpl, then hands the recorded scope.buttonContent to
 * ButtonContentRenderer. ButtonContentRenderer lays out text, icon plus text, or custom content,
 * and ButtonLabel applies the theme's text case and an underline. Press and focus state come from
 * one interactionSource, which is also passed to TextButton, so both read the same interactions.
 * Clicks pass through a one-second debounce held in remembered state.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.ButtonTextCase
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonContent
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScopeImpl
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.adaptiveMix

import java.util.Locale

/**
 * Ghost/text button.
 *
 * **No background, no border** at rest. Transparent `TextButton`.
 * Styles from state:
 * - tone: selects the label color
 * - disabled: 50% alpha
 * - focused: outline 2dp `colorTextPrimary`
 * - pressed: label mixed 20% and background mixed 6% via `adaptiveMix`
 *
 * Clicks are debounced to at most one per second.
 */
@Composable
public fun RrGhostButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  enabled: Boolean = true,
  size: RrGhostButtonSize = RrGhostButtonSize.LARGE,
  tone: RrGhostButtonTone = RrGhostButtonTone.DEFAULT,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RrButtonScope.() -> Unit,
) {
  // Create scope implementation
  val scope = remember { RrButtonScopeImpl() }

  // Execute content lambda to populate scope
  scope.content()

  // Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
  // always pass, since the current time is far beyond 1000.
  var lastClickTime by remember { mutableLongStateOf(0L) }

  // Keyed on onClick so a new callback gets a new wrapper, while lastClickTime lives outside this
  // key, so the one-second window carries over when the callback changes.
  val debouncedOnClick = remember(onClick) {
    {
      val now = System.currentTimeMillis()
      // Only accepted clicks move lastClickTime, so the window counts from the last click that
      // ran: clicks at 5000, 5600 and 6000 ms run the first, drop the second (600 < 1000) and run
      // the third (1000 >= 1000).
      if (now - lastClickTime >= 1000L) {
        lastClickTime = now
        onClick()
      }
    }
  }

  // Geometry derived from global theme button config.
  val cfg = RrTheme.button
  // The same shape is used by TextButton and by the focus border, so both follow the theme radius.
  val shape = RoundedCornerShape(cfg.buttonRadius)

  // LARGE gives a 24dp icon box with an 8dp gap, and SMALL gives 20dp and 6dp; only IconText
  // content uses these, and the content padding is the same for both sizes.
  val iconSize: Dp = when (size) {
    RrGhostButtonSize.LARGE -> 24.dp
    RrGhostButtonSize.SMALL -> 20.dp
  }
  val iconTextGap: Dp = when (size) {
    RrGhostButtonSize.LARGE -> 8.dp
    RrGhostButtonSize.SMALL -> 6.dp
  }

  // Interaction state
  val isPressed by interactionSource.collectIsPressedAsState()
  // Read from the same interactionSource given to TextButton, so a caller-supplied source both
  // reflects and drives these states.
  val isFocused by interactionSource.collectIsFocusedAsState()
  // Reads the device setting rather than RrTheme, so the ripple color and adaptiveMix follow the
  // system theme.
  val isDark = isSystemInDarkTheme()

  // Tone → label color
  // Use solid token colors for text (colorTextLink, colorDanger, etc. are already defined tokens)
  val labelColor = when (tone) {
    RrGhostButtonTone.DEFAULT -> RrTheme.colors.colorTextLink
    RrGhostButtonTone.DANGER -> RrTheme.colors.colorDanger
    RrGhostButtonTone.SUCCESS -> RrTheme.colors.colorSuccess
    RrGhostButtonTone.NEUTRAL -> RrTheme.colors.colorTextPrimary
  }

  // Ghost button has no background; pressing adds a faint tint
  val backgroundColor = if (isPressed) {
    // Computed only while pressed; at rest the container stays fully transparent.
    Color.Transparent.adaptiveMix(0.06f, isDark)
  } else {
    Color.Transparent
  }

  // Subtle ripple: white or black at 6% opacity
  val rippleColor = if (isDark) Color.White else Color.Black
  // All four ripple states share the 0.06 alpha, so dragged, focused, hovered and pressed feedback
  // look alike; the config reaches only this TextButton through the CompositionLocalProvider
  // below.
  val ghostRippleConfig = RippleConfiguration(
    color = rippleColor,
    rippleAlpha = RippleAlpha(
      draggedAlpha = 0.06f,
      focusedAlpha = 0.06f,
      hoveredAlpha = 0.06f,
      pressedAlpha = 0.06f,
    ),
  )

  // Passed to ButtonContentRenderer as the label color, so Text and IconText labels shift on press
  // while Custom content never receives it.
  val finalContentColor = if (isPressed) {
    labelColor.adaptiveMix(0.20f, isDark)
  } else {
    labelColor
  }

  // Build modifier chain with state overlays
  val finalModifier = modifier
    // Disabled opacity
    .alpha(if (!enabled) 0.5f else 1f)

    .then(
      if (isFocused) {
        // Sits after the alpha modifier, so a disabled, focused button draws its outline at half
        // opacity as well.
        Modifier.border(
          width = 2.dp, // focus outline width
          color = RrTheme.colors.colorTextPrimary, // focus outline
          shape = shape,
        )
      } else {
        // The empty Modifier leaves the chain unchanged when not focused.
        Modifier
      },
    )
    .semantics(mergeDescendants = true) {
      // mergeDescendants folds the label and icon semantics into this node, so accessibility
      // services announce a single button.
      role = Role.Button
      if (!enabled) {
        // Set only when disabled; an enabled button carries no state description.
        stateDescription = "Disabled"
      }
    }

  CompositionLocalProvider(LocalRippleConfiguration provides ghostRippleConfig) {
    // Ripple still plays on every press, but onClick runs only through the debounced wrapper, so
    // rapid taps within a second reach the caller once.
    TextButton(
      onClick = debouncedOnClick,
      modifier = finalModifier,
      enabled = enabled,
      interactionSource = interactionSource,
      elevation = null, // Ghost button has no elevation
      shape = shape,
      border = null, // Ensure no system-drawn border
      colors = ButtonDefaults.textButtonColors(
        backgroundColor = backgroundColor,
      ),
      contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
      // Receives the press-adjusted color and the theme text case; the icon sizes only matter for
      // IconText.
      ButtonContentRenderer(
        content = scope.buttonContent,
        labelColor = finalContentColor,
        btc = cfg.buttonTextCase,
        iconSize = iconSize,
        iconTextGap = iconTextGap,
      )
    }
  } // End CompositionLocalProvider
}

/** Renders button content based on [RrButtonContent] type. */
@Composable
private fun ButtonContentRenderer(
  content: RrButtonContent?,
  labelColor: Color,
  btc: ButtonTextCase,
  iconSize: Dp,
  iconTextGap: Dp,
) {
  val layoutDirection = LocalLayoutDirection.current
  val isRtl = layoutDirection == LayoutDirection.Rtl

  when (content) {
    is RrButtonContent.Text -> {
      ButtonLabel(text = content.text, color = labelColor, textCase = btc)
    }

    is RrButtonContent.IconText -> {
      // Arrangement.End packs the children toward the row's end edge when the row is wider than
      // they are.
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
      ) {
        // In LTR the icon is emitted before the label; in RTL the order is reversed, so the label
        // is emitted first and the icon last.
        if (!isRtl) {
          Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.Center,
          ) {
            // The icon is centered in a square of iconSize, which also bounds the size it can
            // measure to.
            content.icon()
          }
          Spacer(modifier = Modifier.width(iconTextGap))
          ButtonLabel(text = content.text, color = labelColor, textCase = btc)
        } else {
          ButtonLabel(text = content.text, color = labelColor, textCase = btc)
          Spacer(modifier = Modifier.width(iconTextGap))
          Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.Center,
          ) {
            content.icon()
          }
        }
      }
    }

    is RrButtonContent.Custom -> {
      // Custom content draws itself with no label color, text case or underline applied.
      content.content()
    }

    // With nothing recorded, the button still takes its padding and stays clickable.
    null -> {
      // No content set: render nothing
    }
  }
}

@Composable
private fun ButtonLabel(
  modifier: Modifier = Modifier,
  text: String,
  color: Color,
  textCase: ButtonTextCase = ButtonTextCase.NONE,
) {
  val displayText = when (textCase) {
    ButtonTextCase.NONE -> text
    ButtonTextCase.CAPITALIZE -> {
      // Splits on single spaces only, so repeated spaces yield empty words that are kept, and only
      // a lowercase first letter changes: "hello  world" becomes "Hello  World", "mcDonald"
      // becomes "McDonald" and "iPHONE" becomes "IPHONE".
      text.split(" ").joinToString(" ") { word ->
        if (word.isEmpty()) {
          word
        } else {
          // Safe to index because empty words returned above.
          val first = word[0]
          val rest = word.substring(1)
          (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + rest
        }
      }
    }

    // Uses the device locale, so casing follows that locale's rules, as with the dotted and
    // dotless i in Turkish.
    ButtonTextCase.UPPERCASE -> text.uppercase(Locale.getDefault())
    ButtonTextCase.LOWERCASE -> text.lowercase(Locale.getDefault())
  }

  // Every label is underlined and uses bodySmallImportant whatever the button size.
  Text(
    text = displayText,
    color = color,
    textDecoration = TextDecoration.Underline,
    style = RrTheme.typography.bodySmallImportant,
    modifier = modifier,
  )
}

// region Previews

@Composable
@Preview(
  name = "Ghost - Default",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * Default size and tone on a white background.
 */
private fun RrGhostButtonDefaultPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(onClick = {}) {
      Text("Continue")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Default with Icon",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * Puts an Info icon and a label in the content lambda.
 */
private fun RrGhostButtonDefaultWithIconPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(onClick = {}) {
      Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
      )
      Text("Learn more")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Disabled",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * Disabled state at 50% alpha with the "Disabled" state description.
 */
private fun RrGhostButtonDisabledPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(onClick = {}, enabled = false) {
      Text("Not available")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Small",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * SMALL size with the default tone.
 */
private fun RrGhostButtonSmallPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      size = RrGhostButtonSize.SMALL,
    ) {
      Text("Small ghost")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Small Disabled",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * SMALL size combined with the disabled state.
 */
private fun RrGhostButtonSmallDisabledPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      size = RrGhostButtonSize.SMALL,
      enabled = false,
    ) {
      Text("Small ghost disabled")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Danger",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * DANGER tone, so the label uses colorDanger.
 */
private fun RrGhostButtonDangerPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      tone = RrGhostButtonTone.DANGER,
    ) {
      Text("Delete")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Success",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * SUCCESS tone, so the label uses colorSuccess.
 */
private fun RrGhostButtonSuccessPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      tone = RrGhostButtonTone.SUCCESS,
    ) {
      Text("Confirm")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Neutral",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * NEUTRAL tone, so the label uses colorTextPrimary, the same color as the focus outline.
 */
private fun RrGhostButtonNeutralPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      tone = RrGhostButtonTone.NEUTRAL,
    ) {
      Text("Cancel")
    }
  }
}

@Composable
@Preview(
  name = "Ghost - Small Danger",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF,
)
/**
 * SMALL size combined with the DANGER tone.
 */
private fun RrGhostButtonSmallDangerPreview() {
  ReadyRemitThemeContent {
    RrGhostButton(
      onClick = {},
      size = RrGhostButtonSize.SMALL,
      tone = RrGhostButtonTone.DANGER,
    ) {
      Text("Remove")
    }
  }
}

// endregion
