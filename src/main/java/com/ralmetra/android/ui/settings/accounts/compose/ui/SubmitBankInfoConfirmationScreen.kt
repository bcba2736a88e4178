/*
 * Shows the confirmation after a bank account is added or edited in the bank flow. The public
 * composable builds a message naming the user from the session profile and bolds that name. It
 * then passes only strings and callbacks to a stateless content composable, which renders inside
 * the bank flow scaffold. The content shows the message, a dismissible verification banner and a
 * Done button pinned to the bottom.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.SkyGrey
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowMode

@Composable
fun SubmitBankInfoConfirmationScreen(
    flowMode: BankFlowMode,
    sessionManager: SessionManager,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit
) {
    // Blank names are treated as missing, so a whitespace-only first name adds no stray space to
    // the joined name.
    val firstName = sessionManager.userProfile?.firstName?.takeIf { it.isNotBlank() }
    val lastName = sessionManager.userProfile?.lastName?.takeIf { it.isNotBlank() }
    // For example, first "Ana" with no last name gives "Ana"; if both are missing or blank, the
    // text falls back to the the_user string resource.
    val userName = listOfNotNull(firstName, lastName)
        .joinToString(" ")
        .ifBlank { stringResource(R.string.the_user) }

    // Any mode other than EDIT gets the "added" wording, for both the message and the top bar.
    val title = when (flowMode) {
        BankFlowMode.EDIT -> stringResource(R.string.bank_account_for_has_been_updated, userName)
        else -> stringResource(R.string.bank_account_for_has_been_added, userName)
    }
    val topBarTitle = when (flowMode) {
        BankFlowMode.EDIT -> stringResource(R.string.bank_account_updated)
        else -> stringResource(R.string.bank_account_added)
    }

    // Keyed on title and userName, so the styled text is rebuilt only when the mode or the profile
    // name changes.
    val descriptionText = remember(title, userName) {
        buildAnnotatedString {
            append(title)
            // Bold the user's name where it appears in the message
            val boldStart = title.indexOf(userName)
            if (boldStart >= 0) {
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    boldStart,
                    boldStart + userName.length
                )
            }
        }
    }

    SubmitBankInfoConfirmationScreenContent(
        topBarTitle = topBarTitle,
        descriptionText = descriptionText,
        onBackPressed = onBackPressed,
        onContinue = onContinue
    )
}

/**
 * Takes no session or mode, so the preview can render it with fixed text.
 */
@Composable
private fun SubmitBankInfoConfirmationScreenContent(
    topBarTitle: String,
    descriptionText: AnnotatedString,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit
) {
    BankFlowScreenScaffold(
        title = topBarTitle,
        onBackPressed = onBackPressed,
        false,
        screenTag = "bank_flow_confirmation_screen"
    ) { contentModifier ->
        Column(
            modifier = contentModifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = descriptionText
            )

            // Border and background use the same 8dp rounded shape, so the outline and the fill
            // line up.
            NavigatorBannerWithIconStyling(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .border(1.dp, SkyGrey, RoundedCornerShape(8.dp))
                    .background(IceBergGrey, RoundedCornerShape(8.dp)),
                title = stringResource(R.string.important),
                message = stringResource(R.string.account_verification_is_still_in_progress),
                hasDismissButton = true
            )

            // The weight takes all the remaining column height and pushes the button to the
            // bottom. Weight is only available inside the Column scope.
            Spacer(modifier = Modifier.weight(1f))

            // Padding is applied after the 80dp height, so the drawn button is 80 - 2×16 = 48dp
            // tall and is inset 16dp from each side.
            PrimaryButton(
                modifier = Modifier
                    .testTag("bank_flow_confirmation_done_button")
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                text = stringResource(R.string.done),
                onClick = onContinue
            )
        }
    }
}

@Preview(showBackground = true, name = "Bank Info Confirmation Screen")
@Composable
private fun SubmitBankInfoConfirmationScreenPreview() {
    NavigatorTheme {
        // Calls the content directly, so no SessionManager or BankFlowMode is needed.
        SubmitBankInfoConfirmationScreenContent(
            topBarTitle = "Bank account added",
            descriptionText = buildAnnotatedString {
                append("The bank account for ")
                // The name is appended as plain text, so the preview does not show the bold
                // styling that the real screen applies.
                append("John Doe")
                append(" has been added.")
            },
            onBackPressed = {},
            onContinue = {}
        )
    }
}
