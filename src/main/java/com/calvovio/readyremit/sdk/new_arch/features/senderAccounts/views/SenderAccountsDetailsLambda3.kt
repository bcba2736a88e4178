package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

// Content of the delete ghost button
internal val SenderAccountsDetailsLambda3: @Composable RrButtonScope.() -> Unit = {
    icon(icon = ComposableSingletonsSenderAccountsDetailsView.lambda_2,
        text = stringResource(R.string.delete_recipient_account))
}
