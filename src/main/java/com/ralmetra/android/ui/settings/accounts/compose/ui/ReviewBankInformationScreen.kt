/*
 * Renders the last step of adding a bank account: titled sections of label and value rows, a fixed
 * disclosure, an acknowledgement checkbox and a submit button. The only local state is whether the
 * checkbox is ticked; everything else arrives as parameters and callbacks.
 * ReviewBankInformationScreen lays out the page and hands each section to ReviewSectionContainer,
 * which draws one ReviewRow per row. The submit button calls onContinue and is enabled only while
 * the box is ticked and isSaving is false.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorCheckbox
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowReviewRow
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowReviewSection

/**
 * A non-null errorMessage shows an alert above the list, and isSaving shows a spinner and disables
 * the submit button; the back, dismiss and continue actions are passed straight through to the
 * caller's callbacks.
 */
@Composable
fun ReviewBankInformationScreen(
    reviewSections: List<BankFlowReviewSection>,
    errorMessage: String?,
    isSaving: Boolean,
    onBackPressed: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
) {
    // Starts false, so the submit button starts disabled; remember keeps the tick across
    // recompositions but not across a configuration change or leaving composition, after which the
    // user must tick it again.
    val (hasAcknowledgedInformationAccuracyPolicy, setHasAcknowledgedInformationAccuracyPolicy) = remember {
        mutableStateOf(false)
    }

    // The scaffold hands the content a modifier, which the column extends with 16dp padding.
    BankFlowScreenScaffold(
        title = stringResource(R.string.review),
        onBackPressed = onBackPressed,
        showBackButton = true,
        screenTag = "bank_flow_review_screen",
    ) { modifier ->
        Column(
            modifier = modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The alert is composed whenever a message is passed, so it stays on screen as long as
            // the caller keeps passing a non-null errorMessage.
            errorMessage?.let {
                NavigatorGenericErrorMessageAlert(dialogDescription = it, onDismissRequest = onDismissError)
            }

            // Weight 1f lets the list take all height left over, keeping the spinner and button
            // fixed at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One bordered container per section, in list order; an empty list leaves only the
                // disclosure and checkbox.
                items(reviewSections) { reviewSection ->
                    ReviewSectionContainer(reviewSection)
                }

                // The disclosure is a list item after the sections, so it scrolls with them rather
                // than staying fixed.
                item {
                    Column(
                        modifier = Modifier.padding(top = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "I have a checking or savings (pre-paid debit) account held or jointly owned in my personal name.",
                            style = Body_SM_Bold,
                        )

                        Text(
                            text = "Currently, the US banking system is comprised of over 6,000 financial institutions supporting over 85,000 branches. If you have provided incorrect banking related details, you run the risk of transferring your funds to either an incorrect or non-existent account.",
                            style = Body_SM_Regular,
                        )
                    }
                }

                // The checkbox writes straight into the local state through the destructured
                // setter, which recomposes the button's enabled check.
                item {
                    NavigatorCheckbox(
                        label = stringResource(R.string.i_understand_that_if_i_provide_incorrect_recipient_details_text),
                        checked = hasAcknowledgedInformationAccuracyPolicy,
                        onCheckedChange = setHasAcknowledgedInformationAccuracyPolicy,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("bank_flow_review_acknowledgement_checkbox"),
                    )
                }
            }

            // Shown above the button only while saving, alongside the button being disabled.
            if (isSaving) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }

            // Height is set before padding, so the 16dp vertical padding sits inside the 80dp and
            // leaves 48dp for the button; with the box ticked and isSaving false it is enabled,
            // and it turns disabled as soon as isSaving becomes true.
            PrimaryButton(
                modifier = Modifier
                    .testTag("bank_flow_review_submit_button")
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                text = "Add Bank Account",
                enabled = hasAcknowledgedInformationAccuracyPolicy && !isSaving,
                onClick = onContinue,
            )
        }
    }
}

/**
 * Feeds two sample sections with no error and isSaving false, so the button shows disabled until
 * the box is ticked.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun ReviewBankInformationScreenPreview() {
    NavigatorTheme {
        ReviewBankInformationScreen(
            reviewSections = listOf(
                BankFlowReviewSection(
                    title = "Security",
                    rows = listOf(
                        BankFlowReviewRow(
                            label = "Connection Method",
                            value = "Bank connection",
                            fieldPath = "security.connectionMethod",
                        ),
                        BankFlowReviewRow(
                            label = "Bank",
                            value = "Bank of America",
                            fieldPath = "security.provider",
                        ),
                    ),
                ),
                BankFlowReviewSection(
                    title = "Summary",
                    rows = listOf(
                        BankFlowReviewRow(
                            label = "Account Type",
                            value = "Checking",
                            fieldPath = "paymentMethod.accountType",
                        ),
                        BankFlowReviewRow(
                            label = "Routing Number",
                            value = "026403615",
                            fieldPath = "paymentMethod.routingNumber",
                        ),
                    ),
                ),
            ),
            errorMessage = null,
            isSaving = false,
            onBackPressed = {},
            onDismissError = {},
            onContinue = {},
        )
    }
}

/**
 * Draws one section as a bordered box with a grey header band over its rows.
 */
@Composable
private fun ReviewSectionContainer(
    section: BankFlowReviewSection,
) {
    // Border is applied before padding, so the 12dp bottom padding lies inside the border below
    // the last row.
    Column(
        modifier = Modifier
            .border(1.dp, Color(0xFFEDEFF2), RoundedCornerShape(4.0.dp))
            .fillMaxWidth()
            .padding(bottom = 12.dp),
    ) {
        // Background comes before padding, so the grey fills the whole 40dp band while the title
        // is inset 16dp from the start and 10dp from the top.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.CenterVertically)
                .height(40.dp)
                .background(IceBergGrey)
                .padding(start = 16.dp, top = 10.dp),
            text = section.title,
            style = Body_MD_Bold,
        )

        // Rows are drawn in list order; a section with no rows shows just its header.
        section.rows.forEach { row ->
            ReviewRow(row)
        }
    }
}

/**
 * Both texts have weight 1f, so label and value each get half the row width; the value is
 * right-aligned, bold and coloured OceanBlue.
 */
@Composable
private fun ReviewRow(row: BankFlowReviewRow) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = row.label,
            style = Body_SM_Regular,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = row.value,
            style = Body_SM_Bold.copy(color = OceanBlue),
            textAlign = TextAlign.End,
        )
    }
}
