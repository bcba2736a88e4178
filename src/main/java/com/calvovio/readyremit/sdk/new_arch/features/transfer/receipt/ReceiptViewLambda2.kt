/*
 * A share icon composable, tinted with the theme's primary colour and labelled with the
 * download-receipt string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * The content description comes from stringResource, so this lambda must run inside a composition,
 * and its text follows the current locale.
 */
internal val receiptViewLambda2: (@Composable () -> Unit) = {
    Icon(
        imageVector = Icons.Default.Share,
        contentDescription = stringResource(R.string.rrm_download_receipt),
        tint = RrTheme.colors.colorPrimary
    )
}
