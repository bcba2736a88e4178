/*
 * Renders a card FAQ screen from a nullable UiState: a loading indicator, a dismissible error
 * dialog, or a white column with a heading and one expandable row per entry in lockFaqsList. Each
 * row toggles its own expanded flag on tap, which shows the detail text beneath the title and
 * swaps the plus icon for a minus. A null state draws nothing.
 */
package com.ralmetra.android.ui.settings.newcard.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.HtmlCapableTextColumn
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.rowDividerColor

@Composable
fun MyCardFAQContent(state: MyCardFAQViewModel.UiState?) {
    // Starts true and is remembered across recompositions, so once the dialog is dismissed it
    // stays hidden for as long as this composable remains composed, even if a later ErrorState
    // arrives.
    var showError by remember { mutableStateOf(true) }
    when (state) {
        is MyCardFAQViewModel.UiState.Loading -> {
            NavigatorComposableLoading()
        }
        is MyCardFAQViewModel.UiState.ErrorState -> {
            if (showError) {
                NavigatorGenericErrorMessageAlert(
                    dialogDescription = state.errorString,
                    onDismissRequest = { showError = false },
                    dismissText = "Dismiss"
                )
            }
        }
        is MyCardFAQViewModel.UiState.SuccessState -> {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.card_lock_unlock),
                    modifier = Modifier
                        .padding(top = 16.dp, start = 12.dp)
                        .fillMaxWidth(),
                    style = Body_MD_Bold.copy(color = OceanBlue)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The expanded flag is remembered by its position in this loop, so each row keeps
                // its own open or closed state, and that state follows the index rather than the
                // item if the list changes order.
                state.lockFaqsList.forEach { item ->
                    var expanded by remember { mutableStateOf(false) }

                    // Because clickable comes before padding in the modifier chain, the padded
                    // area also responds to taps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clickable {
                                expanded = !expanded
                            }
                            .bottomBorder(
                                strokeWidth = 1.dp,
                                color = rowDividerColor,
                            )
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This spacer plus the 16dp spacedBy gap puts the title 18dp from the
                        // row's start edge, since the row has no start padding.
                        Spacer(modifier = Modifier.width(2.dp))

                        // weight(1f) gives the text column all the width the icon does not use,
                        // which keeps the 20dp icon at the row's end.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 2.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = item.faqTitle,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                style = Body_MD_Regular
                            )
                            if (expanded) {
                                // Rows that are not expanded never compose the detail. The detail
                                // is treated as HTML only when formattingType is exactly "HTML",
                                // case-sensitive, so any other value, such as "html", takes the
                                // other path.
                                HtmlCapableTextColumn(
                                    "",
                                    formattedHTMLValue = item.faqDetail,
                                    isHTMLForamtted = item.formattingType == "HTML",
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                )
                            }
                        }

                        // Color.Unspecified leaves the drawable's own colours untinted.
                        Icon(
                            painter = painterResource(
                                if (expanded) R.drawable.ic_gray_minus
                                else R.drawable.ic_plus_gray
                            ),
                            contentDescription = if (expanded) "Collapse" else "Expand",
                            modifier = Modifier
                                .size(20.dp)
                                .padding(2.dp),
                            tint = Color.Unspecified
                        )
                    }
                }

            }
        }
        // The state parameter is nullable, so this branch keeps the when exhaustive, and before
        // any state exists the screen shows nothing.
        null -> {}
    }
}
