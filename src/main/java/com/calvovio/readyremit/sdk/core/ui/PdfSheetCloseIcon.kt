/*
 * Draws a fixed 20 dp close glyph in the theme's primary text color, with a localized
 * accessibility label; it handles no clicks itself.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun PdfSheetCloseIcon() {
    // It takes no parameters, so callers cannot change size, tint or label, and any click action
    // must come from a parent.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.rrm_label_close),
        modifier = Modifier.size(20.dp),
        tint = RrTheme.colors.colorTextPrimary,
    )
}
