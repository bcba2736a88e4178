package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Close icon of the quote selection sheet. The icon itself is marked
 * [hideFromAccessibility], so its contentDescription is not announced.
 */
@Composable
internal fun QuoteSelectionSheetCloseIcon(closeAccessibilityLabel: String) {
    // The label is still passed so the icon keeps a description in code, but hiding it here means
    // any screen reader announcement must come from the enclosing clickable element.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = closeAccessibilityLabel,
        modifier = Modifier
            .size(20.dp)
            .semantics { hideFromAccessibility() },
        tint = RrTheme.colors.colorTextPrimary,
    )
}
