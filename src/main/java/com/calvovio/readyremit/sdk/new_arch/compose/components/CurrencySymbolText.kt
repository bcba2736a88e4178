/*
 * Draws the currency symbol beside the amount input as themed body text, inset 8 dp from its start
 * edge, and dims it when the input is disabled.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Affiche le symbole de devise du champ de saisie.
 */
@Composable
internal fun CurrencySymbolText(
    disabled: Boolean,
    currencySymbol: String
) {
    // A disabled field keeps the secondary text color at 50% alpha, so the symbol fades with the
    // rest of the input instead of changing hue; enabled fields use the same color at full
    // strength.
    Text(
        modifier = Modifier
            .padding(start = 8.dp)
            // Le symbole est masqué pour l'accessibilité.
            .semantics(mergeDescendants = false) { hideFromAccessibility() },
        text = currencySymbol,
        style = RrTheme.typography.body,
        color = if (disabled)
            RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
        else
            RrTheme.colors.colorTextSecondary
    )
}
