/*
 * Shows the rrm_no_saved_recipients string in secondary-coloured body text when the recipients
 * list has nothing to show.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import unnamed.testId

@Composable
internal fun RecipientsViewNoRecipientsText() {
    // The Text is padded 24dp vertically and 16dp horizontally. It is tagged
    // "recipientsListTextViewNoRecipients" through testId, so that exact string is the identifier
    // it is found by.
    Text(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .padding(horizontal = 16.dp)
            .testId("recipientsListTextViewNoRecipients"),
        text = stringResource(R.string.rrm_no_saved_recipients),
        color = RrTheme.colors.colorTextSecondary,
        style = RrTheme.typography.body,
    )
}
