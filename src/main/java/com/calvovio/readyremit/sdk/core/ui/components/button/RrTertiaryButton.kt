/*
 * Maps the tertiary button's API onto the ghost button and folds the loading state into enabled.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * The low-emphasis button: a ghost button of the same size and tone. While loading it takes no
 * clicks.
 */
@Composable
public fun RrTertiaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    size: RrTertiaryButtonSize = RrTertiaryButtonSize.LARGE,
    tone: RrTertiaryButtonTone = RrTertiaryButtonTone.DEFAULT,
    content: @Composable RrButtonScope.() -> Unit,
) {
    // Size and tone convert by constant name through valueOf, so each tertiary constant needs a
    // ghost constant of the same name or the call throws IllegalArgumentException. isLoading is
    // not passed on; it only disables.
    RrGhostButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled && !isLoading,
        size = RrGhostButtonSize.valueOf(size.name),
        tone = RrGhostButtonTone.valueOf(tone.name),
        content = content,
    )
}
