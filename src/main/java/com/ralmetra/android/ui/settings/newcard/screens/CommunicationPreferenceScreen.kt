/*
 * Renders a white full-screen step where the user toggles two email subscriptions and then presses
 * a bottom button. The composable keeps both toggle states itself and hands them to SwitchableRow.
 * It never reads them back or passes them to the caller, so onPrimaryClick is its only outward
 * signal. A preview draws it with the default no-op click.
 */
package com.ralmetra.android.ui.settings.newcard.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.PrimaryButtonWithIcon
import com.ralmetra.android.ui.compose.SwitchableRow
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.MarengoGrey

@Composable
fun CommunicationPreferenceScreen(
    onPrimaryClick: () -> Unit = {},
) {
    // Each toggle starts off. It survives recomposition through remember but is lost once the
    // screen leaves composition. The MutableState object itself, not its Boolean value, goes to
    // SwitchableRow.
    val newsEnabled = remember { mutableStateOf(false) }
    val alertsEnabled = remember { mutableStateOf(false) }

    // Box stacks its children, so the alignment modifiers place the column at the top-start and
    // the button at the bottom-center. Both sit inside the 16dp padding, so the button's bottom
    // edge ends up 16 + 24 = 40dp above the screen edge.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(16.dp)
    ) {

        // Content column at top-start
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header text
            Text(
                text = stringResource(R.string.choose_which_email_to_subscribe_to),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = Body_SM_Regular.copy(color = MarengoGrey),
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE
            )

            // Separates the header text from the first switch row by 16dp.
            Spacer(Modifier.height(16.dp))

            SwitchableRow(
                title = stringResource(R.string.news),
                description = stringResource(R.string.occasional_emails_containing_program_news_special_promotions_and_enhancements),
                switchState = newsEnabled
            )

            // Unlike the news row, this row passes no description.
            SwitchableRow(
                title = stringResource(R.string.my_card_alerts),
                switchState = alertsEnabled
            )
        }

        // Primary button at bottom
        PrimaryButtonWithIcon(
            onClick = onPrimaryClick,
            text = stringResource(R.string.next_finish),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 24.dp)
        )
    }
}

/**
 * showSystemUi draws the screen inside device chrome.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewCommunicationPreferenceScreen() {
    CommunicationPreferenceScreen()
}
