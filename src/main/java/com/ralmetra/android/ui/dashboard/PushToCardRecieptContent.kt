/*
 * Renders a push-to-card receipt screen from a view-model state, switching between a loading
 * indicator, a dismissible error alert and a scrolling list of receipt sections.
 * PushToCardRecieptContent picks the branch from the state; in the content branch it hands each
 * display section to ReceiptContentItem, then adds disclaimers and a button in one final list
 * item. The button passes the receipt download URL, or an empty string when it is absent, up
 * through onViewReceiptClicked, so what happens next is left to the caller. ReceiptContentItem
 * draws a section title and that section's "LabelValue" fields as rows.
 */
package com.ralmetra.android.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.CardRow
import com.ralmetra.android.ui.compose.CardRowWithAnnotation
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.Body_XSM_Tight
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.superscript
import com.ralmetra.android.network.models.DisplaySectionItem

@Composable
fun PushToCardRecieptContent(
    uiState: PushToCardReceiptViewModel.PushToCardReceiptState,
    onViewReceiptClicked: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading is matched by equality as a single object, while Error and UiContent are matched
        // by type so their data can be read.
        when (uiState) {
            PushToCardReceiptViewModel.PushToCardReceiptState.Loading -> {
                NavigatorComposableLoading()
            }

            is PushToCardReceiptViewModel.PushToCardReceiptState.Error -> {
                // The flag is remembered across recompositions while this branch stays composed,
                // so a dismissed alert stays hidden; if the state leaves Error and later returns,
                // the flag starts as true again and the alert reappears.
                val showAlert = remember { mutableStateOf(true) }
                if (showAlert.value) {
                    // Both a null message (through the elvis) and an empty message (through
                    // ifEmpty) fall back to the same placeholder string resource.
                    NavigatorGenericErrorMessageAlert(
                        onDismissRequest = {
                            showAlert.value = false
                        },
                        dialogDescription = uiState.message?.ifEmpty {
                            stringResource(R.string.push_to_card_receipt_error_place_holder)
                        } ?: stringResource(R.string.push_to_card_receipt_error_place_holder)
                    )
                }
            }

            is PushToCardReceiptViewModel.PushToCardReceiptState.UiContent -> {
                LazyColumn {

                    // When result or displaySections is null, no section rows are emitted, but the
                    // trailing item below still renders, so the disclaimers area and the button
                    // remain.
                    uiState.content.result?.displaySections?.let { sections ->
                        items(sections) {
                            ReceiptContentItem(
                                item = it
                            )
                        }
                    }

                    // Spacer, disclaimers, button and bottom gap share one lazy item, so they
                    // scroll together as a single block after the sections.
                    item {
                        Spacer(modifier = Modifier.weight(1f))

                        uiState.content.result?.footer?.let { footer ->
                            if (!footer.disclaimers.isNullOrEmpty()) {
                                // Each disclaimer gets a 24dp gap above it, so the first one is
                                // also separated from the last section.
                                footer.disclaimers.forEach { disclaimer ->

                                    Spacer(modifier = Modifier.height(24.dp))

                                    // For superscript "1" and text "Fees apply", this builds "1 "
                                    // in the superscript style followed by plain "Fees apply"; a
                                    // null text leaves only the marker and its trailing space.
                                    val body = buildAnnotatedString {
                                        withStyle(superscript) {
                                            append("${disclaimer.superscript} ")
                                        }
                                        append(disclaimer.text ?: "")
                                    }
                                    Text(
                                        style = Body_XSM_Tight.copy(color = MarengoGrey),
                                        text = body,
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight(),
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // A missing download URL is passed on as an empty string rather than null,
                        // so the callback must handle "" itself.
                        PrimaryButton(
                            onClick = {
                                onViewReceiptClicked(
                                    uiState.content.result?.downloadReceiptUrl ?: ""
                                )
                            },
                            text = stringResource(R.string.rrm_view_receipt_link)
                        )

                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun ReceiptContentItem(item: DisplaySectionItem) {
    // The border is applied before the bottom padding, so the 24dp gap sits inside the bordered
    // area beneath the last row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .bottomBorder(0.25.dp, color = MarengoGrey)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The section title is drawn only when the label is non-null; an empty string still
        // produces a padded Text.
        item.label?.let {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(vertical = 10.dp)
                    .wrapContentHeight(),
                text = it,
                style = Body_MD_Bold.copy(color = OceanBlue),

                )
        }
        item.fields?.let { fields ->
            fields.forEach {
                // Only fields whose type is exactly "LabelValue" are drawn; any other type is
                // skipped entirely, without the trailing spacer.
                if (it.type == "LabelValue") {
                    // For label "Amount" and superscript "2", the label becomes plain "Amount"
                    // followed by " 2 " in the superscript style; a null label contributes an
                    // empty string.
                    if (!it.superscript.isNullOrEmpty()) {
                        CardRowWithAnnotation(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            label = buildAnnotatedString {
                                append("${it.label ?: ""}")
                                withStyle(style = superscript) {
                                    append(" ${it.superscript} ")
                                }
                            },
                            rowValue = it.formattedValue ?: ""
                        )
                    } else {
                        // Without a superscript the plain CardRow is used, and a null label or
                        // formattedValue is shown as an empty string.
                        CardRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            label = "${it.label ?: ""}",
                            rowValue = it.formattedValue ?: ""
                        )
                    }

                    // A 6dp gap follows every drawn row, including the last one, which then sits
                    // above the section's 24dp bottom padding.
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
        }
    }
}
