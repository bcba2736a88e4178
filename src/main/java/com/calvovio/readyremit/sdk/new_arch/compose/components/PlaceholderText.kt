/*
 * Renders the input's placeholder in themed body style on a single line, ending with an ellipsis
 * when it overflows.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Affiche le texte d'indication du champ de saisie.
 */
@Composable
internal fun PlaceholderText(
    disabled: Boolean,
    text: String
) {
    // Enabled placeholders use the primary text color, and disabled ones switch to the secondary
    // color at 50% alpha.
    Text(
        modifier = Modifier,
        text = text,
        style = RrTheme.typography.body,
        color = if (disabled)
            RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
        else
            RrTheme.colors.colorTextPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
