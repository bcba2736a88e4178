package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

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

/**
 * Kept as a top-level lambda so every use shares one instance; the close glyph is sized to 20dp
 * and tinted with the primary text colour so it follows the active theme.
 */
private val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.rrm_label_close),
        modifier = Modifier.size(20.dp),
        tint = RrTheme.colors.colorTextPrimary
    )
}
