/*
 * Holds two shared composable lambdas: an empty body for box content, and a button body that shows
 * the localized continue label.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object ComposableSingletonsTransferAdditionalInformationViewKt {
    /**
     * Draws nothing, so the box it is given keeps no extra content.
     */
    internal var lambda1: @Composable BoxScope.() -> Unit = { }

    internal var lambda2: @Composable RrButtonScope.() -> Unit = {
        text(
            stringResource(R.string.rrm_continue_button)
        )
    }
}
