/*
 * Sets the create-recipient button text from the view state. Inside the transfer flow the label
 * reads as a continue step, and elsewhere it reads as saving the recipient account.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal class CreateRecipientButtonLabel(
    private val state: RecipientCreateViewState
) {

    @Composable
    operator fun invoke(scope: RrButtonScope) {
        val label = if (state.isFromTransferFlow) {
            stringResource(R.string.rrm_continue_button)
        } else {
            stringResource(R.string.save_recipient_account)
        }
        scope.text(label)
    }
}
