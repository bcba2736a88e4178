/*
 * Holds shared composable button-content lambdas, each showing the localized add-new-debit-card
 * text inside an RrButtonScope.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Suppress("ktlint:standard:function-naming", "unused")
object ComposableSingletonsSenderAccountsViewKt {
    // Content of the primary "add new debit card" button
    internal val lambda1 : @Composable (RrButtonScope.() -> Unit) = {
        text(stringResource(R.string.rrm_add_new_debit_card))
    }


    /**
     * Shows the same string resource as lambda1, so buttons using either show identical text.
     */
    internal val lambda2: @Composable (RrButtonScope.() -> Unit) = { text(stringResource(R.string.rrm_add_new_debit_card)) }

}
