/*
 * Shows a bank-flow screen telling the user the bank account cannot be edited, with a footer
 * message and a full-width continue button inside the shared scaffold. Back navigation and
 * continuing are both handed to the caller's callbacks, and the screen keeps no state of its own.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.PrimaryButton

@Composable
fun UnableToEditPlaceholderScreen(
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
) {
    // The scaffold passes in the modifier for the body, so the padding is appended to it rather
    // than replacing it.
    BankFlowScreenScaffold(
        title = stringResource(R.string.unable_to_edit_bank_account_title),
        onBackPressed = onBackPressed,
        screenTag = "bank_flow_unable_to_edit_screen",
    ) { modifier ->
        Column(
            modifier = modifier
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.unable_to_edit_bank_account_footer))
            // The test tag lets UI tests find the button; height comes before padding in the
            // chain, so the 16 dp padding is taken out of the 80 dp height.
            PrimaryButton(
                onClick = onContinue,
                text = stringResource(R.string.text_continue_leading),
                modifier = Modifier
                    .testTag("bank_flow_unable_to_edit_continue_button")
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            )
        }
    }
}

@Preview
@Composable
private fun UnableToEditPlaceholderScreenPreview() {
    // The preview wraps the screen in the app theme with no-op callbacks.
    NavigatorTheme {
        UnableToEditPlaceholderScreen(onBackPressed = {}, onContinue = {})
    }
}
