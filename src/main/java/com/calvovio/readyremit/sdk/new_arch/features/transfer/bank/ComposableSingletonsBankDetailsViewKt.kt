/*
 * Holds two shared composable button bodies: one shows the localized continue label, the other the
 * localized change label.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object ComposableSingletonsBankDetailsViewKt {
    internal var lambda1: @Composable RrButtonScope.() -> Unit = {
        text(
            stringResource(R.string.rrm_continue_button)
        )
    }

    internal var lambda2: @Composable RrButtonScope.() -> Unit = {
        text(
            stringResource(R.string.rrm_change)
        )
    }
}
