/*
 * Keeps the edited address in local state, seeded once from email. On each recomposition it
 * derives hasChanges and isValid from the trimmed value. The form neither saves nor closes on its
 * own: the save goes out through onEmailUpdated and both ways of closing go through onDismiss. Two
 * dialogs can appear: a leave-without-saving warning raised by the close row, and an alert for
 * errorText.
 */
package com.ralmetra.android.ui.settings.profile.uicompose

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.LightHeaderWithText
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.OutLinedTextWithLabel
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.White

/**
 * Edits the e-mail address; the name is shown read-only. Save is enabled for a changed, well-formed
 * address; closing with an unsaved change asks first.
 */
@Composable
fun EmailInfoForm(
    firstName: String,
    lastName: String,
    email: String,
    errorText: String? = null,
    onEmailUpdated: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on errorText, so a new message from the caller reopens the alert even after a
    // dismissal set it to null, while the same text arriving again stays dismissed.
    val showErrorAlert = remember(errorText) { mutableStateOf(errorText) }
    val showWarningDialog = remember { mutableStateOf(false) }
    // Not keyed on email, so a later email argument keeps what the user typed, while hasChanges
    // compares against the new value.
    val emailValue = remember { mutableStateOf(email) }
    val keyboardController = LocalSoftwareKeyboardController.current

    val hasChanges = emailValue.value.trim() != email
    // An empty field never matches the pattern, so clearing the address keeps Save disabled.
    val isValid = Patterns.EMAIL_ADDRESS.matcher(emailValue.value.trim()).matches()

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The keyboard is hidden before either leaving or raising the warning. With no change, the
        // form closes straight away.
        GenericRow(
            imageId = R.drawable.close_btn,
            text = stringResource(R.string.personal_information),
            onClick = {
                keyboardController?.hide()
                if (hasChanges) showWarningDialog.value = true else onDismiss()
            },
            isDouble = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(White)
                .padding(8.dp)
        )

        // Confirming leaves through onDismiss; dismissing only closes the dialog and keeps the
        // edits.
        if (showWarningDialog.value) {
            NavigatorGenericErrorMessageAlert(
                onDismissRequest = { showWarningDialog.value = false },
                dialogTitle = stringResource(R.string.leave_wo_changes),
                dialogDescription = stringResource(R.string.unsaved_changes_warning),
                onConfirmRequest = {
                    showWarningDialog.value = false
                    onDismiss()
                },
                dismissText = stringResource(R.string.go_back),
                confirmText = stringResource(R.string.leave)
            )
        }

        // Shown for any non-empty errorText. Both buttons clear only the local copy, so the
        // caller's errorText is left as it was.
        if (!showErrorAlert.value.isNullOrEmpty()) {
            NavigatorGenericErrorMessageAlert(
                onDismissRequest = { showErrorAlert.value = null },
                dialogTitle = stringResource(R.string.error_content_description),
                dialogDescription = showErrorAlert.value,
                onConfirmRequest = { showErrorAlert.value = null },
                dismissText = stringResource(R.string.ok)
            )
        }

        LightHeaderWithText(header = stringResource(R.string.hint_first_name), text = firstName)
        LightHeaderWithText(header = stringResource(R.string.hint_last_name), text = lastName)
        // The field writes straight into emailValue, so hasChanges and isValid follow every
        // keystroke; maxLength is passed as 100.
        OutLinedTextWithLabel(
            parameter = stringResource(R.string.email_important),
            maxLength = 100,
            inputLabel = emailValue,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            capitalizeFirstLetter = false
        )
        // Sends the trimmed address, the same value hasChanges and isValid were computed from;
        // Save is enabled only when both hold.
        PrimaryButton(
            onClick = {
                keyboardController?.hide()
                onEmailUpdated(emailValue.value.trim())
            },
            text = stringResource(R.string.save_and_close),
            modifier = Modifier.padding(16.dp),
            enabled = hasChanges && isValid
        )
    }
}
