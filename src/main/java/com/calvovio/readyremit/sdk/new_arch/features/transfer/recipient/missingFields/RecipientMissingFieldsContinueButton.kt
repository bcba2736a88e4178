/*
 * Supplies the content lambda that puts the localized continue label on a button.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * The lambda runs with RrButtonScope as its receiver, so text() is that scope's call.
 */
internal val recipientMissingFieldsContinueButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_continue_button))
}
