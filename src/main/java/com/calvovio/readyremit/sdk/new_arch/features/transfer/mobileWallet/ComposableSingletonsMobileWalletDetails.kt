/*
 * Provides one shared button-content slot for the mobile wallet details screen, labelling the
 * button with the continue string resource.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object `ComposableSingletons$MobileWalletDetailsKt` {

    internal val `lambda-1`: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_continue_button))
    }
}
