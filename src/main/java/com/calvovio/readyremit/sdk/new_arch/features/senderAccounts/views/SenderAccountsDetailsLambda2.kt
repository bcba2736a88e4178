package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

// Trash can icon of the delete button
internal val SenderAccountsDetailsLambda2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_trash_can),
            modifier = Modifier.height(18.dp),
            contentDescription = stringResource(R.string.delete_recipient_account),
            tint = RrTheme.colors.colorDanger)
}
