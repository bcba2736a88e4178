/*
 * Holds composable lambdas for the monthly statements screen. Each is created once and stored as a
 * value. One emits the list header as a lazy-list item, and another emits the "no results" message
 * item. A RowScope lambda shows the dismiss_popup label. The largest lambda builds a fixed
 * MonthlyStatementsUiState and renders MonthlyStatementsScreen with it, passing an empty lambda
 * for every callback.
 */
package com.ralmetra.android.ui.settings.monthlystatements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralmetra.android.R
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.ui.components.muli

@Suppress("ktlint:standard:property-naming", "TestFunctionName")
internal object `ComposableSingletons$MonthlyStatementsScreenKt` {

    /**
     * LazyItemScope receiver, so this can only be emitted as an item inside a lazy list.
     */
    internal val `lambda$-1732286152`: @Composable LazyItemScope.() -> Unit =
        { MonthlyStatementsHeader() }

    /**
     * The sample has two sections, with 2026 listed before 2025. The 2026 section has January and
     * February, and the 2025 section has December. Every row uses card 1234L. Each row's
     * statementId and statementDate match the id and date of its own CardStatement. Because every
     * callback below is an empty lambda, taps on back, retry, telephone, download, email and
     * dismiss do nothing.
     */
    internal val `lambda$-1796405310`: @Composable () -> Unit = {

        val previewState = MonthlyStatementsUiState(
            false,
            false,
            sections = listOf(
                MonthlyStatementSection(
                    year = 2026,
                    rows = listOf(
                        MonthlyStatementRow(
                            cardId = 1234L,
                            statementId = "jan-2026",
                            title = "January 2026",
                            statementDate = "2026-01-31T00:00:00.000Z",
                            cardStatement =
                                CardStatement(
                                    "jan-2026",
                                    date = "2026-01-31T00:00:00.000Z",
                                ),
                        ),
                        MonthlyStatementRow(
                            cardId = 1234L,
                            statementId = "feb-2026",
                            title = "February 2026",
                            statementDate = "2026-02-28T00:00:00.000Z",
                            cardStatement =
                                CardStatement(
                                    "feb-2026",
                                    date = "2026-02-28T00:00:00.000Z",
                                ),
                        ),
                    ),
                ),
                MonthlyStatementSection(
                    year = 2025,
                    rows = listOf(
                        MonthlyStatementRow(
                            cardId = 1234L,
                            statementId = "dec-2025",
                            title = "December 2025",
                            statementDate = "2025-12-31T00:00:00.000Z",
                            cardStatement =
                                CardStatement(
                                    "dec-2025",
                                    date = "2025-12-31T00:00:00.000Z",
                                ),
                        ),
                    ),
                ),
            ),
        )

        MonthlyStatementsScreen(
            uiState = previewState,
            onBackClick = { },
            onRetry = { },
            onTelephoneClick = { },
            onDownloadClick = { },
            onEmailClick = { },
            onDismissSuccess = { },
        )
    }

    /**
     * Styled at 14sp with a 21sp line height, which is 1.5 times the font size, in the muli family
     * and marengo_grey color.
     */
    internal val `lambda$-1685612071`: @Composable LazyItemScope.() -> Unit = {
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
     * RowScope receiver, so this label must be placed in a Row-scoped content slot.
     */
    internal val `lambda$1511397627`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.dismiss_popup))
    }
}
