/*
 * Reusable Compose pieces for transient messages: a snackbar host and bar, two alert dialogs, and
 * a full-screen white dialog, plus previews for each. Both alert dialogs always show a dismiss
 * button and show a confirm button only when confirmText is non-null. Pressing confirm calls
 * onDismissRequest before onConfirmRequest, so the caller's visibility state is cleared before the
 * confirm action runs.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun CardActivationSnackBarWithHost(
    modifier: Modifier = Modifier,
    snackBarHostState: SnackbarHostState,
) {
    // The SnackbarData the host passes in is never read. Every snackbar shown through
    // snackBarHostState renders as CardActivationSnackBar with default arguments, so the host
    // state controls only when the bar appears and for how long.
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
        snackbar = { CardActivationSnackBar() },
    )
}

@Composable
fun CardActivationSnackBar(
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.White,
    contentColor: Color = SnackbarDefaults.contentColor,
) {
    // The content slot is empty, so the bar shows only the optional action, drawn with the given
    // colours.
    Snackbar(
        modifier = modifier,
        action = action,
        containerColor = backgroundColor,
        contentColor = contentColor,
        content = { },
    )
}

@Composable
@Preview
fun PreviewCardActivationSnackBar() {
    CardActivationSnackBar()
}

@Composable
fun NavigatorTermsDialog(
    text: AnnotatedString,
    onConfirmRequest: () -> Unit = { },
    confirmText: String? = null,
    onDismissRequest: () -> Unit,
    dismissText: String = "Dismiss",
) {
    // AlertDialog calls onDismissRequest for back presses and taps outside the dialog, and the
    // dismiss button calls it too. The caller must use it to stop composing this dialog.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            if (confirmText != null) {
                // If confirmText is null, this button is not composed and onConfirmRequest can
                // never be called.
                TextButton(
                    onClick = {
                        onDismissRequest()
                        onConfirmRequest()
                    },
                ) {
                    Text(confirmText)
                }
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismissRequest()
                },
            ) {
                Text(dismissText)
            }
        },
        text = {
            Text(text = text)
        },
    )
}

@Composable
fun NavigatorGenericErrorMessageAlert(
    onDismissRequest: () -> Unit,
    dialogTitle: String? = null,
    dialogDescription: String? = null,
    onConfirmRequest: () -> Unit = { },
    dismissText: String = "Dismiss",
    confirmText: String? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    ),
) {
    // This has the same button wiring as NavigatorTermsDialog, but it adds a title, 16 dp outer
    // padding and caller-supplied DialogProperties. The defaults allow dismissing with the back
    // button and with taps outside.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            if (confirmText != null) {
                TextButton(
                    onClick = {
                        onDismissRequest()
                        onConfirmRequest()
                    },
                ) {
                    Text(confirmText)
                }
            }
        },
        modifier = Modifier.padding(16.dp),
        dismissButton = {
            TextButton(
                onClick = {
                    onDismissRequest()
                },
            ) {
                Text(dismissText)
            }
        },
        title = {
            if (dialogTitle != null) {
                Text(text = dialogTitle)
            }
        },
        text = {
            Text(text = dialogDescription ?: "Unexpected error occurred.")
        },
        properties = properties,
    )
}

@Composable
fun FullScreenDialog(
    showDialog: Boolean,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    // When showDialog is false, nothing is composed. The dialog disappears only once the caller
    // sets showDialog to false, usually inside onClose.
    if (showDialog) {
        Dialog(onDismissRequest = onClose) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                content()
            }
        }
    }
}

@Composable
@Preview
fun PreviewNavigatorGenericErrorMessageAlert() {
    // With only a title set, the preview shows the fallback description, a "Dismiss" button and no
    // confirm button.
    NavigatorGenericErrorMessageAlert(
        onDismissRequest = { },
        dialogTitle = "This is a test"
    )
}

@Composable
@Preview
fun PreviewNavigatorGenericErrorMessageAlertWithAllInputs() {
    NavigatorGenericErrorMessageAlert(
        onDismissRequest = { },
        dialogTitle = "This is a test title",
        dialogDescription = "this is a description. Description thing",
        onConfirmRequest = { },
        dismissText = "Ok",
        confirmText = "Navigate",
    )
}

@Preview
@Composable
fun PreviewFullScreenDialog() {
    FullScreenDialog(showDialog = true, onClose = { }, content = { })
}
