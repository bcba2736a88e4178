/*
 * Holds a composable lambda for an RrButtonScope that sets the button label to the localized
 * continue string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val ComposableSingletonsChooseLocationViewKt1: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_continue_button))
}
