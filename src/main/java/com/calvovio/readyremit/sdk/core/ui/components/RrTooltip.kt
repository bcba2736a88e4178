/*
 * Wraps caller-supplied content in a Material 3 tooltip that shows a markdown message on theme
 * colors. The caller creates and owns the TooltipState, so showing and dismissing happen outside;
 * TooltipBox reads it to decide when the popup appears.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * The modifier is applied to the tooltip popup, widened by fillMaxWidth, not to the anchor
 * content. The default provider places the popup with zero gap from the anchor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RrTooltip(
    modifier: Modifier = Modifier,
    message: String,
    state: TooltipState,
    provider: PopupPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(
        spacingBetweenTooltipAndAnchor = 0.dp,
    ),
    content: @Composable () -> Unit,
) = TooltipBox(
    positionProvider = provider,
    tooltip = {
        PlainTooltip(
            modifier = modifier.fillMaxWidth(), containerColor = RrTheme.colors.colorBackground,
            contentColor = RrTheme.colors.colorTextPrimary
        ) {
            // The message is rendered as markdown and given the theme link color directly, with
            // 16dp padding inside the popup.
            MarkdownText(
                markdown = message,
                modifier = androidx.compose.ui.Modifier.padding(16.dp), color = RrTheme.colors.colorTextLink
            )
        }
    },
    state = state,
    content = { content() }
)
