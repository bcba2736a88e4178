/*
 * Renders a confirmation card inside a Compose Dialog. The card shows the title, then the caller's
 * content, then a row with a confirm button and a negative button. The negative button and any
 * outside dismissal both call onDismiss, so the caller cannot tell them apart. The preview wraps
 * the modal in MaterialTheme with no-op callbacks and empty content.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import unnamed.testId

/**
 * [ConfirmationModal] displays confirmation dialog with given [title], [confirmationButtonText]
 * and [negativeButtonText] of said buttons. When confirmation button is clicked, [onConfirmation]
 * callback is executed. Any user interaction with the dialog outside of clicking confirmation
 * button is handled in [onDismiss] callback.
 */
@Composable
internal fun ConfirmationModal(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit,
    title: String,
    confirmationButtonText: String = stringResource(R.string.rrm_delete_option_yes),
    negativeButtonText: String = stringResource(R.string.rrm_delete_option_no),
    content: @Composable () -> Unit
) {
    // The Dialog shows only while this composable is composed. Back presses and outside taps only
    // call onDismiss, so the caller must stop composing ConfirmationModal to close it.
    Dialog(onDismissRequest = onDismiss) {
        // The caller's modifier comes first, so testId and fillMaxWidth are chained after anything
        // the caller set.
        Card(
            modifier = modifier
                .testId("confirmationModal")
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            backgroundColor = RrTheme.colors.colorForeground
        ) {
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                Text(text = title)
                content()
                // Arrangement.End pushes both buttons to the trailing edge. With left-to-right
                // layout, declaration order puts confirm to the left of the negative button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Confirming does not close the dialog; onConfirmation must also remove it
                    // from composition.
                    RrTertiaryButton(onClick = onConfirmation) {
                        text(confirmationButtonText)
                    }
                    RrGhostButton(onClick = onDismiss) {
                        text(negativeButtonText)
                    }
                }
            }
        }
    }
}

@Composable
@Preview
internal fun PreviewConfirmationModal() {
    MaterialTheme {
        // Only the title is passed, so both button labels fall back to their string resource
        // defaults.
        ConfirmationModal(
            onDismiss = {},
            onConfirmation = {},
            title = "Title"
        ) {}
    }
}
