/*
 * Shows the localized rrm_permanently_cancel_transfer string as a Text, using the theme's body
 * typography and secondary text colour.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * RrTheme is read inside the lambda, so style and colour follow the enclosing theme.
 */
internal val TransferCancellationViewLambda2: @Composable () -> Unit = {
  Text(
      text = stringResource(R.string.rrm_permanently_cancel_transfer),
      style = RrTheme.typography.body,
      color = RrTheme.colors.colorTextSecondary,
  )
}
