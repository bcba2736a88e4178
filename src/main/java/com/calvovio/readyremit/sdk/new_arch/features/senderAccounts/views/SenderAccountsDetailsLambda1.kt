package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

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

// Close icon of the details view
internal val SenderAccountsDetailsLambda1: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close,
            modifier = Modifier.size(20.dp),
            contentDescription = stringResource(R.string.rrm_label_close),
            tint = RrTheme.colors.colorTextPrimary)
}
