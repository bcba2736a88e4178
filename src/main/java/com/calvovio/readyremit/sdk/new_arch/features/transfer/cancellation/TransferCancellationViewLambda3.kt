/*
 * Draws the Material close icon at a fixed 20 dp, tinted with the theme's primary text colour.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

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
 * contentDescription comes from rrm_label_close, so accessibility services announce a localized
 * label; the size does not scale with surrounding text.
 */
internal val TransferCancellationViewLambda3: @Composable () -> Unit = {
  Icon(
      imageVector = Icons.Default.Close,
      contentDescription = stringResource(R.string.rrm_label_close),
      modifier = Modifier.size(20.dp),
      tint = RrTheme.colors.colorTextPrimary,
  )
}
