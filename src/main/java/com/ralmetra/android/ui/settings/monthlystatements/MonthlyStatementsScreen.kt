/*
 * Renders the monthly statements settings screen from a MonthlyStatementsUiState and hands every
 * user action back to the caller through lambdas, so the screen keeps no state of its own.
 * MonthlyStatementsScreen chooses between a first-load spinner and a LazyColumn. The list always
 * starts with a header, followed by the error block, the empty text, or one year section per entry
 * in uiState.sections. Each year section draws its rows, and tapping a row passes that row back
 * through onStatementClick. Whenever dialogErrorMessage is non-null, an error dialog is drawn on
 * top, whatever the list is showing.
 */
package com.ralmetra.android.ui.settings.monthlystatements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmetra.android.R
import com.ralmetra.android.ui.components.PrimaryButton
import com.ralmetra.android.ui.components.PrimaryButtonStyle
import com.ralmetra.android.ui.components.muli
import com.ralmetra.android.ui.compose.AbyssBlue
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.compose.Body_MD_Regular
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.SharkGrey
import com.ralmetra.android.ui.settings.accounts.compose.ui.BankFlowScreenScaffold

import androidx.compose.ui.text.font.FontFamily

@Composable
fun MonthlyStatementsScreen(
    uiState: MonthlyStatementsUiState,
    onLoad: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onStatementClick: (MonthlyStatementRow) -> Unit,
) {
    // Keyed on Unit, so onLoad runs once when the screen enters composition and not on each
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { onLoad() }

    val errorMessage = uiState.dialogErrorMessage
    // The dialog is driven only by state. Both the button and a tap outside call
    // onDismissErrorDialog, so that callback must clear dialogErrorMessage, or the dialog is
    // composed again on the next pass.
    if (errorMessage != null) {
        AlertDialog(
            onDismissRequest = onDismissErrorDialog,
            confirmButton = {
                TextButton(onClick = onDismissErrorDialog) {
                    Text(text = stringResource(R.string.common_dismiss))
                }
            },
            text = {
                Text(
                    text = errorMessage,
                    style = TextStyle(
                        color = colorResource(R.color.marengo_grey),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily.muli(),
                        lineHeight = 21.sp,
                    ),
                )
            },
        )
    }

    BankFlowScreenScaffold(
        title = stringResource(R.string.monthly_statements_header),
        onBackPressed = onBack,
        showBackButton = true,
    ) { screenModifier ->
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = onRefresh,
            modifier = screenModifier.background(colorResource(R.color.white)),
        ) {
            // The spinner replaces the list only when loading starts with no data. With isLoading
            // true and two sections already present, the list stays visible and shows the header
            // plus both sections. Later reloads are shown only through the pull-to-refresh
            // indicator.
            if (uiState.isLoading && uiState.sections.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 32.dp),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.testTag("monthlyStatementsLoading"),
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // The header is the first item in every non-spinner case, so error, empty and
                    // data states all share it.
                    item { MonthlyStatementsHeader() }
                    when {
                        // The when branches are checked in order, so isError wins over isEmpty. A
                        // state with both flags set shows the retry block, and sections are drawn
                        // only when neither flag is set.
                        uiState.isError -> {
                            item { MonthlyStatementsError(onRetry = onRetry) }
                        }

                        uiState.isEmpty -> {
                            item { monthlyStatementsEmpty() }
                        }

                        else -> {
                            // No key is given, so Compose tracks each year section by its position
                            // in the list rather than by its year.
                            items(uiState.sections) { section ->
                                MonthlyStatementsYearSection(
                                    section = section,
                                    onStatementClick = onStatementClick,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centred icon and caption placed above every list state. The icon has no content description, so
 * accessibility services skip it.
 */
@Composable
private fun MonthlyStatementsHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_monthly_statements),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Text(
            text = stringResource(R.string.monthly_statements_last_two_years),
            textAlign = TextAlign.Center,
            style = Body_SM_Regular.copy(color = AbyssBlue),
        )
    }
}

/**
 * Uses the same literal text style as the error dialog body rather than a shared theme style, so a
 * change to one does not reach the other.
 */
@Composable
private fun monthlyStatementsEmpty() {
    Text(
        text = stringResource(R.string.monthly_statements_no_results),
        style = TextStyle(
            color = colorResource(id = R.color.marengo_grey),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.muli(),
            lineHeight = 21.sp,
        ),
    )
}

/**
 * The retry button only calls onRetry. Any loading feedback after the tap has to come from the
 * caller updating isLoading or isError in the state.
 */
@Composable
private fun MonthlyStatementsError(onRetry: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.monthly_statements_error_loading),
            style = Body_MD_Regular,
        )
        PrimaryButton(
            onClick = onRetry,
            text = stringResource(R.string.support_try_again),
            style = PrimaryButtonStyle.WHITE,
        )
    }
}

/**
 * Draws one year heading with its statement rows underneath. The year is turned into a string
 * before it is passed as the format argument of the heading resource.
 */
@Composable
private fun MonthlyStatementsYearSection(
    section: MonthlyStatementSection,
    onStatementClick: (MonthlyStatementRow) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.monthly_statements_available_for_year,
                section.year.toString(),
            ),
            style = Body_MD_Bold,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The rows sit in a plain Column inside a single lazy item, so every row of a year is
            // composed together and none of them is created lazily. Each row gets its own lambda
            // that captures that row.
            section.rows.forEach { row ->
                MonthlyStatementRowItem(
                    row = row,
                    onClick = { onStatementClick(row) },
                )
            }
        }
    }
}

@Composable
private fun MonthlyStatementRowItem(
    row: MonthlyStatementRow,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Applying clip before background rounds the filled corners.
    // Placing clickable after the border and before the padding makes the whole 44dp row, padding
    // included, the touch area. The test tag includes statementId, so two rows with the same id
    // would get the same tag.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.white))
            .border(
                width = 1.dp,
                color = colorResource(R.color.light_gray_200),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .testTag("monthlyStatementRow_${row.statementId}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the spacer and icon leave, which pushes the
        // arrow to the right edge and lets long titles wrap or shrink inside that space.
        Text(
            text = row.title,
            modifier = Modifier.weight(1f),
            style = Body_SM_Regular.copy(color = MarengoGrey),
        )
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_lightblue_24dp),
            contentDescription = null,
            tint = SharkGrey,
        )
    }
}

/**
 * The preview passes no-op callbacks and a state that only sets isLoading to false. Which branch
 * it shows depends on the other default values of MonthlyStatementsUiState.
 */
@Preview(showBackground = true)
@Composable
private fun MonthlyStatementsScreenPreview() {
    NavigatorTheme {
        MonthlyStatementsScreen(
            uiState = MonthlyStatementsUiState(isLoading = false),
            onLoad = { },
            onBack = { },
            onRetry = { },
            onRefresh = { },
            onDismissErrorDialog = { },
            onStatementClick = { },
        )
    }
}
