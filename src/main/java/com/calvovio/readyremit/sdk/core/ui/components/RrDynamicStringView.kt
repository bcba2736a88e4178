/*
 * Shows the text of a DynamicStringBo as Markdown, with the theme's link colour and an optional
 * link callback.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
public fun RrDynamicStringView(
    modifier: Modifier = Modifier,
    bo: DynamicStringBo? = null,
    style: TextStyle = RrTheme.typography.disclaimer,
    color: Color = RrTheme.colors.colorTextSecondary,
    onLinkClick: ((String) -> Unit)? = null
) {
    // A null bo renders an empty string, and color replaces whatever colour style already carries.
    MarkdownText(
        markdown = bo?.text ?: "",
        modifier = modifier,
        linkColor = RrTheme.colors.colorTextLink,
        onLinkClicked = onLinkClick,
        style = style.copy(color = color),
    )
}
