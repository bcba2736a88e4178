/*
 * Header of the recipient list: a full-width column padded 16 dp on each side that may show the
 * no-recipients text and always shows the add-new button, whose click goes straight to the
 * caller's callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewNoRecipientsText
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewState
import unnamed.testId

/**
 * Head of the recipient choice: the "no saved recipients" text when there are none, and the link
 * that adds a new recipient.
 */
@Composable
internal fun ChooseRecipientItemContent(
    viewState: RecipientsViewState,
    onAddNewRecipientLinkClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The empty text waits for loading to finish, so an empty list during a fetch does not
        // show it, and it never shows once recipients exist.
        if (!viewState.isLoading && viewState.recipients.isEmpty()) {
            RecipientsViewNoRecipientsText()
        }
        // The button sits outside the condition, so it appears in every state, and it carries a
        // test tag for UI tests.
        RrGhostButton(
            modifier = Modifier.testId("chooseRecipientButtonAddNew"),
            onClick = onAddNewRecipientLinkClick,
        ) {
            text(stringResource(R.string.rrm_add_new_recipient))
        }
    }
}
